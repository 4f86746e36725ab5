package com.alvarex.delhi.autoMovingSlider

/**
 * imageViewUrl holds a resource id that Glide loads as an Int.
 */
data class SliderMovingItem(
    val imageViewUrl: Int,
    val imageViewTitle: String
)
