/*
 * Adds nothing to BaseView<Any>; ForgotPasswordActivity implements its callbacks.
 */
package com.alvarex.delhi.forgotPassword

import com.alvarex.delhi.common.BaseView

interface ForgotPasswordView : BaseView<Any> {
}
