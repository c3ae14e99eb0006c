package model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Splits the raw input on commas; spaces around items are dropped.
 */
public class getSymptons {
    private String symptoms;
    List<String> Symptomslist;
    //makes one big string into a list witch you can loop true easier
    public void createSymptomslist(){
        // An empty input gives one empty symptom.
        Symptomslist=new ArrayList<String>(Arrays.asList(symptoms.trim().split("\\s*,\\s*")));
    }
    public List<String> getSymptomslist(){
        return Symptomslist;
    }

    public getSymptons(String symptoms){
        this.symptoms=symptoms;
        createSymptomslist();

    }
}
