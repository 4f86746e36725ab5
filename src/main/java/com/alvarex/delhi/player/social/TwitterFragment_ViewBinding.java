/*
 * ButterKnife Unbinder for TwitterFragment: the constructor finds the recycler view and two text
 * views in the inflated layout and assigns them to the fragment's fields, and unbind clears those
 * fields.
 */
package com.alvarex.delhi.player.social;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class TwitterFragment_ViewBinding implements Unbinder {
  private TwitterFragment target;

  public TwitterFragment_ViewBinding(TwitterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.socialTitleText = Utils.findRequiredViewAsType(source, R.id.social_title_txt, "field 'socialTitleText'", TextView.class);
    target.tweetText = Utils.findRequiredViewAsType(source, R.id.tweet_txt, "field 'tweetText'", TextView.class);
  }

  @Override
  public void unbind() {
    TwitterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.socialTitleText = null;
    target.tweetText = null;
  }
}
