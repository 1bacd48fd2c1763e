package com.heytap.msp.push.callback;

/**
 * Stand-in for the Heytap push SDK's registration callback type (not served); nothing calls it
 * here, since the push stand-in never registers.
 */
public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);
}
