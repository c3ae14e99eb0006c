package model;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Builds synomap, mapping each synonym to the input word it stands for, with each input word
 * mapped to itself.
 */
public class SynonymsRetriever{
    public String Symptom;

    //needed for making permutation

    public  List<String> myList;

    //hashmap with all the synonyms known
    private HashMap<String,String>synomap=new HashMap<String,String>();

    //class to temporily save data in harddrive
    private final SimpleCacheManager cache = new SimpleCacheManager();

    public  void getSynonymmap() throws MalformedURLException, IOException, ClassNotFoundException {

        // a method for checking if the cache(temporaly dir) has the already been encoutered symptoms?
        try{   synomap= (HashMap) cache.get(Symptom);
    } catch (FileNotFoundException e){
        // connection will be made to the thesaurus
        String phraseAddress="http://words.bighugelabs.com/api/2/YOUR_API_KEY/"+URLEncoder.encode(Symptom.trim(),"UTF-8").replace("+","%20")+"/";

        URL phraseUrl=new URL(phraseAddress);
        URLConnection phraseConnection = phraseUrl.openConnection();
        //the connection will take the url and starts reading the data it gets
        try (BufferedReader in = new BufferedReader(new InputStreamReader(phraseConnection.getInputStream()))) {
            // The whole phrase maps to itself so it survives as a candidate.
            synomap.put(Symptom,Symptom.trim());
            String inputLine;
            // loop as long there is input from the apiB
            while ((inputLine = in.readLine()) != null) {
                // the docunent will be scanned line for line $
                //api takes first synonyms and words that sound alike
                //index of is used because of lenght done
                if (inputLine.contains("|syn|")){
                    // The +5 skips the marker and the separators around it, e.g. "noun|syn|pain"
                    // gives "pain".
                    String synonym=inputLine.substring(inputLine.indexOf("|syn|")+5,inputLine.length());
                    synomap.put(synonym,Symptom);
                }else if(inputLine.contains("|sim|")){
                    String synonym=inputLine.substring(inputLine.indexOf("|sim|")+5,inputLine.length());
                    synomap.put(synonym,Symptom);
                } }
            // if the progress is not allready temp updated before that the updating saving process to the harddrive is started
            if(cache.get(Symptom) == null){
                cache.put(Symptom,synomap);
                cache.get(Symptom);
            }else{cache.get(Symptom);}
            } catch (FileNotFoundException e1){

        } catch(IOException el){
            System.out.println("input error");
        }
        // Per-word lookups run only on a cache miss, and they run for every word after the phrase
        // lookup.
        for (String word: myList){
           //create the same url as before and does that for ever single sunbstance in the list of user input
                String address="http://words.bighugelabs.com/api/2/YOUR_API_KEY/"+URLEncoder.encode(word.trim(),"UTF-8").replace("+","%20")+"/";
                URL url=new URL(address);
                URLConnection connection = url.openConnection();
                // Repeated each iteration; it maps every input word to itself so the permutation
                // can always fall back to the original word.
                for (String x:myList){
                    synomap.put(x,x);
                }
                try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    String inputLine;
                    while ((inputLine = in.readLine()) != null) {
                        // If document contains "syn" it will be supraced
                        if (inputLine.contains("|syn|")){
                            String synonym=inputLine.substring(inputLine.indexOf("|syn|")+5,inputLine.length());
                            synomap.put(synonym,word);
                        }else if(inputLine.contains("|sim|")){
                            String synonym=inputLine.substring(inputLine.indexOf("|sim|")+5,inputLine.length());
                            synomap.put(synonym,word);
                        }}
                } catch (FileNotFoundException e1){
                }
            }

        }}


    /**
     * this function just returns the temp symptom
     */
    public String getSymptom(){
        return Symptom;
    }

    /**
     * this function returns the list with the user input seperated by spaces
     */
    public  List<String> getMyList(){
        return myList;
    }

    /**
     * this is the last thing the method does the word and its synonms in a map
     */
    public HashMap<String, String> getSynomap(){
        return synomap;
    }


    /**
     * Returns a copy ordered by ascending value, kept in insertion order by LinkedHashMap.
     */
    public static <K, V extends Comparable<? super V>> Map<K, V> sortByValue(Map<K, V> synomap) {
        List<Map.Entry<K, V>> list = new LinkedList<>(synomap.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<K, V>>() {
            @Override
            public int compare(Map.Entry<K, V> o1, Map.Entry<K, V> o2) {
                return (o1.getValue()).compareTo(o2.getValue());
            }
        });

        Map<K, V> result = new LinkedHashMap<>();
        for (Map.Entry<K, V> entry : list) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    /**
     * the main function that calls other methods
     * @param Symptom the imput symtoma
     *
     */
    public SynonymsRetriever(String Symptom) throws IOException, MalformedURLException, ClassNotFoundException {
        this.Symptom=Symptom;
        //the inserted word will be seperated by spaces so you can always make new permuations
        myList=new ArrayList<String>(Arrays.asList(this.Symptom.split(" ")));
        getSynonymmap();
    }


}
