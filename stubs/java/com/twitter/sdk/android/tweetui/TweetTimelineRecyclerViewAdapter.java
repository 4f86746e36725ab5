// Stand-in for Twitter Kit (com.twitter.sdk.android:tweet-ui): a RecyclerView adapter that loads
// its timeline's newest page when built and the older pages as the last row is shown, and shows
// each tweet as its user ("name @screen_name") above its text, in plain TextViews built in code.
// The view style's android:background and android:textColor are applied to the rows.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TweetTimelineRecyclerViewAdapter
        extends RecyclerView.Adapter<TweetTimelineRecyclerViewAdapter.TweetViewHolder> {

    private final Context context;
    private final UserTimeline timeline;
    private final int styleResId;
    private final List<Tweet> tweets = new ArrayList<>();
    private boolean loading;
    private boolean olderAvailable = true;

    private TweetTimelineRecyclerViewAdapter(Context context, UserTimeline timeline, int styleResId) {
        this.context = context;
        this.timeline = timeline;
        this.styleResId = styleResId;
        loading = true;
        timeline.next(null, new PageCallback());
    }

    @Override
    public int getItemCount() {
        return tweets.size();
    }

    @NonNull
    @Override
    public TweetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = dp(12);
        row.setPadding(padding, padding, padding, padding);
        TextView user = new TextView(context);
        user.setTypeface(Typeface.DEFAULT_BOLD);
        TextView text = new TextView(context);
        text.setPadding(0, dp(4), 0, 0);
        row.addView(user);
        row.addView(text);
        applyStyle(row, user, text);
        return new TweetViewHolder(row, user, text);
    }

    @Override
    public void onBindViewHolder(@NonNull TweetViewHolder holder, int position) {
        Tweet tweet = tweets.get(position);
        holder.user.setText(tweet.user == null ? ""
                : tweet.user.name + " @" + tweet.user.screenName);
        holder.text.setText(tweet.text);
        if (position == tweets.size() - 1 && olderAvailable && !loading) {
            loading = true;
            timeline.previous(tweet.id - 1, new PageCallback());
        }
    }

    private void applyStyle(LinearLayout row, TextView user, TextView text) {
        if (styleResId == 0) {
            return;
        }
        // obtainStyledAttributes needs the attributes in ascending id order.
        int[] attrs = {android.R.attr.background, android.R.attr.textColor};
        Arrays.sort(attrs);
        int background = Arrays.binarySearch(attrs, android.R.attr.background);
        int textColor = Arrays.binarySearch(attrs, android.R.attr.textColor);
        TypedArray style = context.obtainStyledAttributes(styleResId, attrs);
        try {
            TypedValue value = new TypedValue();
            if (style.getValue(background, value)) {
                if (isColor(value)) {
                    row.setBackgroundColor(value.data);
                } else {
                    row.setBackground(style.getDrawable(background));
                }
            }
            if (style.getValue(textColor, value)) {
                ColorStateList colors = isColor(value)
                        ? ColorStateList.valueOf(value.data) : style.getColorStateList(textColor);
                user.setTextColor(colors);
                text.setTextColor(colors);
            }
        } finally {
            style.recycle();
        }
    }

    private static boolean isColor(TypedValue value) {
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /** Appends a loaded page; an empty page means there is nothing older. */
    private class PageCallback extends Callback<TimelineResult<Tweet>> {

        @Override
        public void success(Result<TimelineResult<Tweet>> result) {
            loading = false;
            List<Tweet> page = result.data.items;
            if (page.isEmpty()) {
                olderAvailable = false;
                return;
            }
            int start = tweets.size();
            tweets.addAll(page);
            notifyItemRangeInserted(start, page.size());
        }

        @Override
        public void failure(TwitterException exception) {
            loading = false;
            olderAvailable = false;
        }
    }

    public static class TweetViewHolder extends RecyclerView.ViewHolder {

        final TextView user;
        final TextView text;

        TweetViewHolder(LinearLayout row, TextView user, TextView text) {
            super(row);
            this.user = user;
            this.text = text;
        }
    }

    public static class Builder {

        private final Context context;
        private UserTimeline timeline;
        private int styleResId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTimeline(UserTimeline timeline) {
            this.timeline = timeline;
            return this;
        }

        public Builder setViewStyle(int styleResId) {
            this.styleResId = styleResId;
            return this;
        }

        public TweetTimelineRecyclerViewAdapter build() {
            if (timeline == null) {
                throw new IllegalArgumentException("Timeline must not be null");
            }
            return new TweetTimelineRecyclerViewAdapter(context, timeline, styleResId);
        }
    }
}
