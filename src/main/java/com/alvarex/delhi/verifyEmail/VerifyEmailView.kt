/*
 * Fixes the BaseView type parameter to Any?, so results of any type can be delivered to the
 * screen.
 */
package com.alvarex.delhi.verifyEmail

import com.alvarex.delhi.common.BaseView

interface VerifyEmailView: BaseView<Any?>
