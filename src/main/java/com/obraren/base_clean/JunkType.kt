package com.obraren.base_clean

enum class JunkType {
    JUNK_TYPE_LOG,
    JUNK_TYPE_APK,
    JUNK_TYPE_AD
}
