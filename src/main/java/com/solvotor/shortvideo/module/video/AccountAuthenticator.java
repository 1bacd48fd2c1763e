/*
 * Answers the account manager for this app's account type without storing or checking anything:
 * each request method returns null at once and never calls the response it was given, and
 * hasFeatures reports that no feature is present.
 */
package com.solvotor.shortvideo.module.video;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

/**
 * The account authenticator that SyncAuthenticatorService hands to the system. The app keeps no
 * credentials of its own: it adds no account, issues no token and has no features.
 */
public class AccountAuthenticator extends AbstractAccountAuthenticator {

    public AccountAuthenticator(Context context) {
        super(context);
    }

    /**
     * editProperties, addAccount, confirmCredentials, getAuthToken and updateCredentials all
     * return null the same way, so a caller gets no result bundle from any of them.
     */
    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) {
        return null;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // No label exists for any token type, so the label is null whatever type is asked.
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        // The answer is false for any account and any feature list, even an empty one, and it is
        // returned at once rather than through the response.
        Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
