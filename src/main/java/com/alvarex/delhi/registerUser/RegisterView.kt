/*
 * Register screen view typed with Any, so both response models can be delivered to it.
 */
package com.alvarex.delhi.registerUser

import com.alvarex.delhi.common.BaseView

interface RegisterView : BaseView<Any>
