package com.obraren.tool.router;

import unnamed.LoginStateHelper;

/**
 * Hands the SDK code what it needs of the app; for now the signed-in account.
 */
public final class Router {

    /** The signed-in account's user id and token ("" when no one is signed in). */
    public interface AccountProvider {
        String userId();

        String token();
    }

    private static final Router INSTANCE = new Router();

    private final AccountProvider provider = new AccountProvider() {
        @Override
        public String userId() {
            return LoginStateHelper.getUserId();
        }

        @Override
        public String token() {
            return LoginStateHelper.getToken();
        }
    };

    private Router() {
    }

    public static Router instance() {
        return INSTANCE;
    }

    public AccountProvider provider() {
        return provider;
    }
}
