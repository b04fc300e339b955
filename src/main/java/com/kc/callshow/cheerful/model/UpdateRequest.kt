package com.kc.callshow.cheerful.model

/** The version of the app that asks for an update. */
data class UpdateRequest(val versionCode: Int)
