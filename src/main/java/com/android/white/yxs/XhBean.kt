/*
 * Record holding an image resource id, title, content and time.
 */
package com.android.white.yxs

class XhBean(val draImg: Int, val title: String, val content: String, val time: String)
