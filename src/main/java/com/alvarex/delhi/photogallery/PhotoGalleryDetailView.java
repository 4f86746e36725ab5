package com.alvarex.delhi.photogallery;

import com.alvarex.delhi.common.BaseView;

/**
 * The gallery screen's callbacks: progress, the loaded PhotoDetailData and the error, all from
 * BaseView.
 */
public interface PhotoGalleryDetailView extends BaseView {
}
