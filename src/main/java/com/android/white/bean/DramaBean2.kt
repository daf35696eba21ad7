/*
 * Serializable drama record, so it can be passed in a Bundle.
 */
package com.android.white.bean

import java.io.Serializable

class DramaBean2(
    val img: Int, val title: String, val text1: String, val text2: String, val text3: String,
    val text4: String, val desc: String, val story: String
) : Serializable
