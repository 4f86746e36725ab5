/*
 * Static helpers shared by the app's screens: checking connectivity, starting share, link and
 * calendar intents, showing toasts and a snackbar, and converting between dp and pixels.
 * matchDataManipulation fills display fields on a Match (flag URLs, score and overs text, a centre
 * title, a date title) and relies on getTimeInRequiredFormat. addEvents relies on getDateObject.
 * The parsing helpers catch their exceptions and return null or the input unchanged, so callers
 * must handle those results instead of waiting for an error.
 */
package com.alvarex.delhi.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.alvarex.delhi.EventType;
import com.alvarex.delhi.R;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.fixtures.Match;
import com.alvarex.delhi.fixtures.Participant;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Utility {

    /**
     * Wrapping the send intent in a chooser makes the system ask which app to share with each
     * time; the description becomes the body and the title the subject.
     */
    public static void shareItem(Context mContext, String description, String title){
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, description);
        mContext.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
    
    /**
     * Returns true only when an active network exists and reports itself connected;
     * getActiveNetworkInfo gives null when there is no default network, and that counts as
     * offline.
     */
    public static boolean checkConnection(Context context) {

        Log.d("Connectivity", "checkConnection()");

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager
                .getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    public static final void focusOnView(final HorizontalScrollView scroll, final View view) {
        // Centres the given view inside the scroll view
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // These reads run inside the posted Runnable, so the positions are taken later
                // from the calling thread's message queue, not at call time. Example: a child
                // spanning 300 to 500 px in a scroller 400 px wide gives (300 + 500) / 2 - 400 / 2
                // = 200, which puts the child's centre at the scroller's centre.
                int vLeft = view.getLeft();
                int vRight = view.getRight();
                int sWidth = scroll.getWidth();

                scroll.smoothScrollTo((vLeft + vRight) / 2 - sWidth / 2, 0);
            }
        });
    }

    public static void openWebLink(Context mContext, String url) {
        if (url != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mContext.startActivity(intent);
        }
    }

    public static void showSnackBar(View v) {
        Snackbar mSnackbar = Snackbar
                .make(v, "Please check your internet connection", Snackbar.LENGTH_LONG);
        if (!mSnackbar.isShown()) {
            mSnackbar.show();
        }
    }

    /**
     * Changes the given Match in place and returns it; a null match comes back as null. Any
     * exception inside is caught and printed, and the fields set before it stay set.
     */
    public static Match matchDataManipulation(Match mMatch) {
        if (mMatch != null) {
            try {
                ArrayList<Participant> mParticipants = (ArrayList<Participant>) mMatch.getParticipants();
                if (mParticipants != null) {
                    // Only the first two participants feed the first-team and second-team fields;
                    // later ones are parsed, but their results are dropped.
                    for (int i = 0; i < mParticipants.size(); i++) {
                        Participant part = mMatch.getParticipants().get(i);
                        if (part != null) {
                            String teamId = part.getId();
                            if (teamId != null) {
                                if (i == 0) {
                                    // The flag URL comes from replacing the {{team_id}}
                                    // placeholder in the configured template with the participant
                                    // id.
                                    mMatch.setFirstTeamFlagUrl(ConfigData.teamFlagUrl.replace("{{team_id}}", teamId));
                                } else if (i == 1) {
                                    mMatch.setSecondTeamFlagUrl(ConfigData.teamFlagUrl.replace("{{team_id}}", teamId));
                                }
                            }

                            String actualScore = part.getValue();
                            String score = "";
                            String overs = "";
                            // Example with one innings: "150/6 (20.0)" has no "&" and contains
                            // "(", so score is "150/6". Overs are the second space-separated token
                            // with its brackets removed, "20.0", shown as "(20.0 ov)".
                            if (actualScore != null && !actualScore.isEmpty()) {
                                // With two innings, each part is kept only if it carries a
                                // bracketed overs figure; the first part is cut at its first space
                                // and the second at its "(".
                                if (actualScore.contains("&")) {
                                    String[] scoreArray = actualScore.split("&");
                                    if (scoreArray[0].contains("(")) {
                                        score = score + scoreArray[0].split(" ")[0];
                                    }
                                    if (scoreArray[1].contains("(")) {
                                        score = score + " & " + scoreArray[1].split("[(]")[0];
                                    }
                                } else {
                                    if (actualScore.contains("(")) {
                                        score = actualScore.split(" ")[0];
                                    }
                                }
                                // Overs come from the second space-separated token of the whole
                                // value in every case. A value with no space throws here, and the
                                // outer catch then skips the remaining participants and both
                                // titles.
                                overs = actualScore.split(" ")[1].replace("(", "").replace(")", "");
                                if (i == 0) {
                                    mMatch.setFirstTeamScore(score);
                                    mMatch.setFirstTeamOvers("(" + overs + " ov)");
                                } else if (i == 1) {
                                    mMatch.setSecondTeamScore(score);
                                    mMatch.setSecondTeamOvers("(" + overs + " ov)");
                                }
                            }
                        }
                    }
                }
                // State "U" in any case gives the ticket title, and every other state the match
                // centre title; a null state throws and is caught.
                if(mMatch.getEventState().equalsIgnoreCase("U")) {
                    mMatch.setMatchCentreTitle("Buy Tickets");
                } else {
                    mMatch.setMatchCentreTitle("Match Centre");
                }

                String mDate = mMatch.getStartDate();
                // Example: "2020-03-15T19:30" becomes "2020 March 15 7.30 PM" under an English
                // default locale, and the reorder below yields "15 March, 2020 | 7.30 PM". The
                // output format uses the device locale, so whether the five tokens appear as the
                // reorder expects depends on that locale.
                String finalDate = Utility.getTimeInRequiredFormat(mDate, "yyyy-MM-dd'T'HH:mm", "yyyy MMMM dd h.mm aa");
                if (finalDate != null && !TextUtils.isEmpty(finalDate)) {
                    String[] tempDateArray = finalDate.split(" " );
                    finalDate = tempDateArray[2] + " " + tempDateArray[1] + ", " + tempDateArray[0] + " | " + tempDateArray[3] + " " + tempDateArray[4] ;
                    mMatch.setMatchDateTitle(finalDate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mMatch;
    }

    /**
     * Shows a fixture card's team name, score and overs views again, the scores at the layout's
     * size, so that a card rebound for another match state starts from what the layout has: the
     * states hide or resize these views in different ways.
     */
    public static void resetTeamViews(View card) {
        // Each id must exist in the card's layout; otherwise findViewById returns null and
        // setVisibility throws.
        for (int id : new int[]{R.id.first_team_name_text, R.id.second_team_name_text, R.id.first_team_score_text,
                R.id.second_team_score_text, R.id.first_team_over_text, R.id.second_team_over_text}) {
            card.findViewById(id).setVisibility(View.VISIBLE);
        }
        // getDimension already returns pixels, hence COMPLEX_UNIT_PX when the size is applied
        // again; passing it as sp would scale it a second time.
        float scoreSize = card.getResources().getDimension(R.dimen.team_score_text_size);
        ((TextView) card.findViewById(R.id.first_team_score_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreSize);
        ((TextView) card.findViewById(R.id.second_team_score_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreSize);
    }

    /**
     * Keeps only the part before "T" or before the first space, reads it as yyyy-MM-dd and writes
     * "dd MMM, yyyy", so "2020-03-15T19:30" gives "15 Mar, 2020". An empty or unparseable string
     * comes back unchanged, and null comes back as null after the caught exception.
     */
    public static String dateFormat(String mDate) {
        try {
            if (!mDate.isEmpty()) {
                String datePart = mDate;
                if (mDate.contains("T")) {
                    datePart = mDate.split("T")[0];
                } else if (mDate.contains(" ")) {
                    datePart = mDate.split(" ")[0];
                }

                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date date = inputFormat.parse(datePart);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                String day = new SimpleDateFormat("dd", Locale.ENGLISH).format(calendar.getTime());
                String month = new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime());
                String year = new SimpleDateFormat("yyyy", Locale.ENGLISH).format(calendar.getTime());

                mDate = day + " " + month + ", " + year;
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        return mDate;
    }

    /**
     * Same flow as dateFormat, but it reads the date as MM/dd/yyyy: "03/15/2020 10:00" gives "15
     * Mar, 2020".
     */
    public static String showcaseDateFormat(String mDate) {
        try {
            if (!mDate.isEmpty()) {
                String datePart = mDate;
                if (mDate.contains("T")) {
                    datePart = mDate.split("T")[0];
                } else if (mDate.contains(" ")) {
                    datePart = mDate.split(" ")[0];
                }

                SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
                Date date = inputFormat.parse(datePart);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                String day = new SimpleDateFormat("dd", Locale.ENGLISH).format(calendar.getTime());
                String month = new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime());
                String year = new SimpleDateFormat("yyyy", Locale.ENGLISH).format(calendar.getTime());

                mDate = day + " " + month + ", " + year;
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        return mDate;
    }

    /**
     * Returns null on any parse failure or on null input. Input is read in English, but output
     * uses the device's default locale, so month and AM/PM names follow the device.
     */
    public static String getTimeInRequiredFormat(String inputDate, String inputPattern, String outputPattern) {
        String requiredDateString = null;
        try {
            DateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
            DateFormat outputFormat = new SimpleDateFormat(outputPattern);
            Date date = inputFormat.parse(inputDate);
            requiredDateString = outputFormat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return requiredDateString;

    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Uses the system-wide display metrics rather than a context's, and rounds: at density 2.625,
     * 10 dp is 26.25, rounded to 26.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.density));
        return px;
    }

    /**
     * Uses the context's metrics and truncates instead of rounding: at density 2.625, 11 dip is
     * 28.875 and gives 28, where dpToPx gives 29.
     */
    public static int convertDip2Pixels(Context context, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    /**
     * Truncates toward zero: 27 px at density 2.625 is about 10.29 dp and is returned as 10.
     */
    public static int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int dp = (int) (px / (displayMetrics.density));
        return dp;
    }

    public static int pxFromDp(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void setSkillImage(Context mContext, String skillId, ImageView ivSkillIcon) {

        // Ids other than "1" to "4" leave the image view as it is, so a reused view keeps its
        // previous icon; a null skillId throws.
        if (skillId.equals("1")) {                //batsman
            ivSkillIcon.setImageResource(R.drawable.skill_batsman);
        } else if (skillId.equals("2")) {        //bowler
            ivSkillIcon.setImageResource(R.drawable.skill_bowling);
        } else if (skillId.equals("3")) {        //All-Rounder
            ivSkillIcon.setImageResource(R.drawable.skill_all_rounder);
        } else if (skillId.equals("4")) {        //Keeper
            ivSkillIcon.setImageResource(R.drawable.skill_keeper);
        }
    }

    public static void shortToast(Context context, String message) {
        Toast.makeText(context, message,
                Toast.LENGTH_SHORT).show();
    }

    public static void longToast(Context context, String message) {
        Toast.makeText(context, message,
                Toast.LENGTH_LONG).show();
    }

    public static void addEvents(Match match, Context context) {
        // This pattern needs a zone after the minutes, as in "2020-03-15T19:30GMT+05:30". Without
        // one, parsing fails, startDate is null and nothing happens, although
        // matchDataManipulation reads the same start date with no zone.
        Date startDate = getDateObject(match.getStartDate(), "yyyy-MM-dd'T'HH:mmz");
        if (startDate != null) {
            // The title takes the short names of the first two participants, so a match with fewer
            // than two participants throws while the intent is built, before the try below.
            Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setData(Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.getTime())
                    .putExtra(Events.TITLE, match.getParticipants().get(0).getShortName() + " vs " + match.getParticipants().get(1).getShortName())
                    .putExtra(Events.ALL_DAY, false)
                    .putExtra(Events.EVENT_LOCATION, match.getVenueName())
                    .putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY);
            // The analytics event is logged before the activity starts. If no app handles the
            // insert, startActivity throws and the catch shows the toast instead.
            try {
                FirebaseAnalyticsUtility.eventLogCapture(EventType.SET_CALENDAR_REMINDER_CLICKED.getRawValue(), "MATCH_ID", match.getGameId(), context);
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context, "Install Calender App", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns null on any failure, a null date included, so callers test for null instead of
     * catching.
     */
    public static Date getDateObject(String date, String inputPattern) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
            return inputFormat.parse(date);
        } catch (Exception e) {
            return null;
        }
    }
}
