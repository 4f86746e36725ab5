/*
 * Binds the six stat columns of a horizontally scrolling fielding row to the holder's fields, and
 * releases them on unbind. The columns are found by position-based ids, first through sixth tag
 * text. So the holder's field names, not the ids, tell which statistic each column shows.
 */
package com.alvarex.delhi.stats;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvarex.delhi.R;

public class FieldingHorizontalScrollAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private FieldingHorizontalScrollAdapter.ViewHolderContent target;

  public FieldingHorizontalScrollAdapter$ViewHolderContent_ViewBinding(FieldingHorizontalScrollAdapter.ViewHolderContent target,
      View source) {
    this.target = target;


    // findRequiredViewAsType throws if the row layout lacks the id or the view is not a TextView,
    // and the quoted field name appears in that error.
    target.matchesText = Utils.findRequiredViewAsType(source, R.id.first_tag_text, "field 'matchesText'", TextView.class);
    target.catchesText = Utils.findRequiredViewAsType(source, R.id.second_tag_text, "field 'catchesText'", TextView.class);
    target.runOutText = Utils.findRequiredViewAsType(source, R.id.third_tag_text, "field 'runOutText'", TextView.class);
    target.stumpingText = Utils.findRequiredViewAsType(source, R.id.fourth_tag_text, "field 'stumpingText'", TextView.class);
    target.dismissalText = Utils.findRequiredViewAsType(source, R.id.fifth_tag_text, "field 'dismissalText'", TextView.class);
    target.otherText = Utils.findRequiredViewAsType(source, R.id.sixth_tag_text, "field 'otherText'", TextView.class);
  }

  @Override
  public void unbind() {
    FieldingHorizontalScrollAdapter.ViewHolderContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means any later unbind hits the check above.
    this.target = null;



    target.matchesText = null;
    target.catchesText = null;
    target.runOutText = null;
    target.stumpingText = null;
    target.dismissalText = null;
    target.otherText = null;
  }
}
