package model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Puts a chosen set of synonyms back into the order of the original input words.
 */
public class RearrangeList {
    private  HashMap chosen=new HashMap();
    private HashMap sym;
    private List<String>myList;
    private List<String>ordered=new ArrayList<String>();

    /**
     * this method is needed for having different representation of the problem
     */

    public List<String> Rearrange(List<String> set)throws IOException {
        // ordered and chosen are reused across calls, so the returned list is overwritten by the
        // next call. Entries in chosen are never cleared, so an input word not covered by the
        // current set still maps to a word from an earlier call, or to null.
        ordered.clear();
        for (String synonym : set){

                // sym maps synonym to input word; inverted here, the last synonym seen for a word
                // wins.
                chosen.put(sym.get(synonym),synonym);
        }
        for(String item:myList){

            ordered.add((String) chosen.get(item));

        }
        return ordered;
    }
    public RearrangeList(HashMap<String,String> sym,List<String> myList){
        this.sym=sym;
        this.myList=myList;
    }
    public RearrangeList(){

    }
}
