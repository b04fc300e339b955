/*
 * Request body for the feedback post, carrying the user's text.
 */
package com.kc.callshow.cheerful.model

data class FeedbackBean(val content: String)
