package com.solvotor.shortvideo.scenead

/**
 * The app's callbacks given to the ad SDK with its parameters. The ad SDK is a stand-in that calls
 * back nothing, so none is defined.
 */
object SceneCallbacks
