/*
 * Prepares a Player for display: it splits the name into first and second parts, fills in an image
 * URL, and then passes the Player synchronously to the attached PlayerCardView.
 */
package com.alvarex.delhi.players.card;

import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.squad.Player;

public class PlayerCardPresenterImpl implements PlayerCardPresenter {

    PlayerCardView view;

    public PlayerCardPresenterImpl(PlayerCardView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void cardDataManipulation(Player player) {
        if (player != null) {
            try {
                String fullName = player.getName();
                String firstName = "", secondName = "";
                // Splits on single spaces: "A B C D" gives first "A" and second "B C", "A" gives
                // an empty second, and words after the third are dropped.
                String[] nameParts = fullName.split(" ");
                // An empty name leaves the Player's first and second names unchanged.
                if (!fullName.isEmpty() && nameParts != null) {
                    firstName = nameParts[0];
                    secondName = nameParts.length > 1 ? nameParts[1] : "";
                    secondName = nameParts.length > 2 ? nameParts[1] + " " + nameParts[2] : secondName;

                    player.setFirstName(firstName);
                    player.setSecondName(secondName);
                }

                // Every "{{player_id}}" in the configured template is replaced with the player's
                // id; a null id makes replace throw, and the catch logs it without updating the
                // view.
                String imagePath = ConfigData.playerImageUrl.replace("{{player_id}}", player.getId());
                if (imagePath == null) {
                    player.setImagePath("");
                } else {
                    player.setImagePath(imagePath);
                }
                if (this.view != null)
                    this.view.onCardUIUpdate(player);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
