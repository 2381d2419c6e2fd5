/*
 * Turns an InputConfig into a launch Intent, and turns an activity result back into an
 * InputResult. SHIPREQUEST goes to BindRelationShopActivity with only the request code, value,
 * type and limit. Every other code goes to InputActivity with every field except type.
 */
package com.zalvilio.manage.ui.input

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class InputActivityResultContract : ActivityResultContract<InputConfig, InputResult>() {
    override fun createIntent(context: Context, input: InputConfig): Intent {
        if (input.requestCode == InputConfig.SHIPREQUEST) {
            val intent = Intent(context, BindRelationShopActivity::class.java)
            intent.putExtra(InputConfig.EXTRA_REQUEST, input.requestCode)
            intent.putExtra(InputConfig.EXTRA_VALUE, input.value)
            intent.putExtra(InputConfig.EXTRA_TYPE, input.exrta_type)
            intent.putExtra(InputConfig.EXTRA_LIMIT, input.limit)
            return intent
        }else{
            val intent = Intent(context, InputActivity::class.java)
            intent.putExtra(InputConfig.EXTRA_REQUEST, input.requestCode)
            intent.putExtra(InputConfig.EXTRA_TITLE, input.title)
            intent.putExtra(InputConfig.EXTRA_VALUE, input.value)
            intent.putExtra(InputConfig.EXTRA_EDITTEXTHIT, input.editTextHit)
            intent.putExtra(InputConfig.EXTRA_LIMIT, input.limit)
            intent.putExtra(InputConfig.EXTRA_ISNUMBER, input.isnumber)
            intent.putExtra(InputConfig.EXTRA_ISPHONE, input.isphone)
            return intent
        }
    }

    /**
     * A cancelled return, or one without the result extra, gives null, so callers must handle a
     * null InputResult.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): InputResult? {
        if (resultCode == Activity.RESULT_OK && intent?.hasExtra(InputConfig.EXTRA_RESULT) == true) {
            // Reads the same key InputActivity writes its result under.
            return intent.getParcelableExtra<InputResult>(InputConfig.EXTRA_RESULT)
        }
        return null
    }
}
