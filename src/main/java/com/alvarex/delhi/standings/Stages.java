package com.alvarex.delhi.standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the "stage" list of the standings response; the fragment shows the first stage.
 */
public class Stages {

    @SerializedName("stage")
    @Expose
    private List<Stage> stage = null;

    public List<Stage> getStage() {
        return stage;
    }

    public void setStage(List<Stage> stage) {
        this.stage = stage;
    }
}
