package com.alvarex.delhi.videos;

/**
 * One element of a video's "videoSource" array. Nothing reads its fields; the source that decides
 * the player is Data's content_source_id.
 */
public class VideoSource {
}
