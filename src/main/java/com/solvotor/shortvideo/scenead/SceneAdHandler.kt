package com.solvotor.shortvideo.scenead

/**
 * The app's handler given to the ad SDK with its parameters. The ad SDK is a stand-in that calls
 * back nothing, so it has nothing to handle.
 */
object SceneAdHandler
