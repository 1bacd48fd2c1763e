/*
 * Declares an empty class with no members; WallPaperCommonViewModel holds one instance of it.
 */
package com.solvotor.shortvideo.module.fake

class WallPaperLock
