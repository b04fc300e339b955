package com.kc.callshow.cheerful.model

/** The server's newest version, and whether it is newer than the asking app's. */
data class UpdateBean(val isUpdate: Boolean, val versionCode: Int, val downloadUrl: String)
