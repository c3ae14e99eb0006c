package model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/*
* this class will first show all of the diseases
* and then filters out the disases that arent correlated
*
 */
public class Findtrait {
    /**
     * Running count of matched diseases; it only grows, across every symptom and synonym.
     */
    int progress=0;
    /**
     * Running count of diseases put in the exclusion map outres.
     */
    int filterout=0;
    private boolean correctclass;
    private int count=0;
    /**
     * Keys are [mimNumber, preferredTitle] pairs from Mysql; values are the word that matched.
     */
    private HashMap<List<String>, String>allres =new HashMap<List<String>, String>();
    private HashMap<List<String>, String> outres =new HashMap<List<String>, String>();
    private HashMap<List<String>, String> finalres =new HashMap<List<String>, String>();
    private List<String>negate=new ArrayList<String>();
    public int getProgress(){
        return progress;
    }
    //here you get the progress in doing the filteroperation
    public int getFilterout(){
        return filterout;
    }


    /*
    * here are all the diseases that possibly correlate with the input are shown
     */

    public void setDiseases(String symptom)throws Exception{
        //here the given symptoms are compared with omim and classified that you get the table and the hashmap
        Model model=new Model();
        model.setSym(symptom);
        //the table is inserted into a hash map that sends a query witch will be described in the mysql class
        Mysql databaseconn=new Mysql();
        //the two valuse of the omami hsmap arechecked now
        Iterator it=model.getHashmapOmim().keySet().iterator();
        while (it.hasNext()){
            Object item=it.next();
            //this is the do not correlate value in a list of diseases that wont be shown to the user
            if(((Double) model.getHashmapOmim().get(item)).doubleValue() ==0.0){

                //this is a class made for making every combination of the inputed synonyms
                Permutation permutation=new Permutation((String)item);
                // The synonym list is capped near a hundred entries by Permutation, which bounds
                // how many lookups run per symptom.
                for (String word:permutation.getSynonymslist()){
                    //if there are hits in the sql server the results must be saved
                    if (!databaseconn.getmatch(word).isEmpty()){
                        //the found diseases are counted for the user to see
                        progress+=databaseconn.getmatch(word).size() ;
                        getProgress();
                        //this list with all hits is need for later
                        allres.putAll(databaseconn.getmatch(word));
                        //the final output
                        finalres.putAll(databaseconn.getmatch(word));

                    }}
            }else{
                //true if 1 or 0
                this.correctclass=true;
                Permutation permutation=new Permutation((String)item);
                for (String word:permutation.getSynonymslist()){
                    if (!databaseconn.getmatch(word).isEmpty()){

                        this.progress+=databaseconn.getmatch(word).size() ;
                        getProgress();
                        allres.putAll(databaseconn.getmatch(word));
                        finalres.putAll(databaseconn.getmatch(word));
                        this.correctclass=false;
                    }}
                if(this.correctclass){
                    // Splits off the first word; a single word item is its own last element, so
                    // negatedSymptom is everything after the first space, or the single word itself.
                    List<String> words = new ArrayList<String>(Arrays.asList(item.toString().split(" ", 2)));
                    String negatedSymptom = words.get(words.size()-1);
                    outres.putAll(databaseconn.getmatch(negatedSymptom));
                    filterout+=databaseconn.getmatch(negatedSymptom).size() ;
                }
            }
        }

        // Removal runs after all symptoms are seen, so an exclusion wins even if another symptom
        // added the disease.
        for (List<String>key:allres.keySet()){
            if (outres.containsKey(key)){
                finalres.remove(key);}}}

    /**
     * Same flow as setDiseases, except that once more than one disease is collected, later matches
     * no longer add new ones.
     */
    public void setcorrilatedDiseases(String symptom)throws Exception{
        //here the given symptoms are compared with omim and classified that you get the table and the hashmap
        Model model=new Model();
        model.setSym(symptom);
        //the table is inserted into a hash map that sends a query witch will be described in the mysql class
        Mysql databaseconn=new Mysql();
        //the two valuse of the omami hsmap arechecked now
        Iterator it=model.getHashmapOmim().keySet().iterator();
        while (it.hasNext()){
            Object item=it.next();
            //this is the do not correlate value in a list of diseases that wont be shown to the user
            if(((Double) model.getHashmapOmim().get(item)).doubleValue() ==0.0){

                //this is a class made for making every combination of the inputed synonyms
                Permutation permutation=new Permutation((String)item);
                for (String word:permutation.getSynonymslist()){
                    // The size check makes the first symptom with hits seed allres; if that gave
                    // only one hit, the next symptom may still add.
                    if(allres.size()>1){
                        //this check of the symtom has an already postive or negative list
                            for (List key:databaseconn.getmatch(word).keySet()){
                                // Only keys absent from allres are removed, so these removals
                                // never change allres or finalres.
                                if (!allres.containsKey(key)){
                                    allres.remove(key);
                                    finalres.remove(key);}}
                    }else{
                //if there are hits in the sql server the results must be saved
                if (!databaseconn.getmatch(word).isEmpty()){
                    //the found diseases are counted for the user to see
                    progress+=databaseconn.getmatch(word).size() ;
                    getProgress();
                    //this list with all hits is need for later
                    allres.putAll(databaseconn.getmatch(word));
                    //the final output
                    finalres.putAll(databaseconn.getmatch(word));

                }}}
            }else{
                //true if 1 or 0
                this.correctclass=true;
                Permutation permutation=new Permutation((String)item);
                for (String word:permutation.getSynonymslist()){
                    if (!databaseconn.getmatch(word).isEmpty()){
                        this.correctclass=false;
                        // Same seeding rule as the correlated branch, applied to the
                        // non-correlated symptom.
                        if(allres.size()>1){
                        //this check of the symtom has an already postive or negative list
                        for (List key:databaseconn.getmatch(word).keySet()){
                            if (!allres.containsKey(key)){
                                allres.remove(key);
                                finalres.remove(key);}}

                    }else{
                        this.progress+=databaseconn.getmatch(word).size() ;
                        getProgress();
                        allres.putAll(databaseconn.getmatch(word));
                        finalres.putAll(databaseconn.getmatch(word));
                    }}}
                if(this.correctclass){
                    List<String> words = new ArrayList<String>(Arrays.asList(item.toString().split(" ", 2)));
                    String negatedSymptom = words.get(words.size()-1);
                    outres.putAll(databaseconn.getmatch(negatedSymptom));
                    filterout+=databaseconn.getmatch(negatedSymptom).size() ;
                }
            }
        }

        for (List<String>key:allres.keySet()){
            if (outres.containsKey(key)){
                finalres.remove(key);}}}

    public HashMap<List<String>, String> getFinalres(){
        return finalres;
    }

    /**
     * Runs the full lookup at construction; the result is read with getFinalres.
     */
    public Findtrait(String symptom)throws Exception{
        setDiseases(symptom);

    }
    /**
     * The boolean is ignored; this overload only picks the narrowing variant.
     */
    public Findtrait(String symptom,boolean corr)throws Exception{
        setcorrilatedDiseases(symptom);
    }
}
