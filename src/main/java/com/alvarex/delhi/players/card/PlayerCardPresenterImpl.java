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
    public void cardDataManipulation(Player squad) {
        if (squad != null) {
            try {
                String fullName = squad.getName();
                String firstName = "", secondName = "";
                // Splits on single spaces and uses at most three parts. For example, "A B C D"
                // gives first "A" and second "B C", and "A" gives second "".
                String[] name = fullName.split(" ");
                // An empty name leaves any first and second names already on the object unchanged.
                if (!fullName.isEmpty() && name != null) {
                    firstName = name[0];
                    secondName = name.length > 1 ? name[1] : "";
                    secondName = name.length > 2 ? name[1] + " " + name[2] : secondName;

                    squad.setFirstName(firstName);
                    squad.setSecondName(secondName);
                }

                // Substitutes the player id for {{player_id}} in the configured URL template.
                String playerPath = ConfigData.playerImageUrl.replace("{{player_id}}", squad.getId());
                if (playerPath == null) {
                    squad.setImagePath("");
                } else {
                    squad.setImagePath(playerPath);
                }
                // Skipped once detachView has run, but the Player has still been updated in place.
                if (this.view != null)
                    this.view.onCardUIUpdate(squad);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
