/*
 * Shows short toasts through the Application context that AppBase stores.
 */
package com.android.white

import android.widget.Toast

object ExtensionView {
    fun toast(text: String) = Toast.makeText(AppBase.instance, text, Toast.LENGTH_SHORT).show()
}
