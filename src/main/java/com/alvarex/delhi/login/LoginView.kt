/*
 * View contract for login screens that adds nothing beyond BaseView of Any.
 */
package com.alvarex.delhi.login

import com.alvarex.delhi.common.BaseView

interface LoginView : BaseView<Any> {}
