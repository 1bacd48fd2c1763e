package com.heytap.msp.push.callback;

/**
 * Stand-in for the Heytap push SDK's registration callback type (not served): the app passes
 * none, and the push stand-in never registers, so it has no members.
 */
public interface ICallBackResultService {
}
