package com.heytap.msp.push.callback;

/**
 * Stand-in for the Heytap push SDK's registration callback type (not served): LaunchActivity
 * names only the type (it passes none), and the push stand-in never calls back.
 */
public interface ICallBackResultService {
}
