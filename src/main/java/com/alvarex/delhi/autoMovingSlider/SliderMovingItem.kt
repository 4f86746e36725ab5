package com.alvarex.delhi.autoMovingSlider

/**
 * imageResId holds a drawable resource id that Glide loads as an Int.
 */
data class SliderMovingItem(
    val imageResId: Int,
    val imageViewTitle: String
)
