/*
 * Applies the same preparation as for players to SupportStaff: it splits the name into first and
 * second parts, builds the image URL from the staff template, and calls the attached StaffCardView
 * synchronously.
 */
package com.alvarex.delhi.players.card;

import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.squad.SupportStaff;

public class StaffCardPresenterImpl implements StaffCardPresenter {

    StaffCardView view;

    public StaffCardPresenterImpl(StaffCardView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void cardDataManipulation(SupportStaff staff) {
        if (staff != null) {
            try {
                String fullName = staff.getName();
                String firstName = "", secondName = "";
                // For "A B C D" the first name is "A" and the second "B C"; a single word leaves
                // the second name empty.
                String[] nameParts = fullName.split(" ");
                // An empty name leaves the first and second names as they were.
                if (!fullName.isEmpty() && nameParts != null) {
                    firstName = nameParts[0];
                    secondName = nameParts.length > 1 ? nameParts[1] : "";
                    secondName = nameParts.length > 2 ? nameParts[1] + " " + nameParts[2] : secondName;

                    staff.setFirstName(firstName);
                    staff.setSecondName(secondName);
                }

                // Each "{{staff_id}}" in the template is replaced with the staff id; a null id
                // throws inside replace and ends in the catch, so the view is not updated.
                String imagePath = ConfigData.staffImageUrl.replace("{{staff_id}}", staff.getId());
                if (imagePath == null) {
                    staff.setImagePath("");
                } else {
                    staff.setImagePath(imagePath);
                }
                if (this.view != null)
                    this.view.onCardUIUpdate(staff);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
