package model;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds multi-word phrases in which each input word may be swapped for one of its synonyms.
 */
public class Permutation {
    //list of all synonyms
    public List<String>synonymslist =new ArrayList<String>();
    private SynonymsRetriever sym;
    private String arr[];
    private int n;
    private List<String> words = new ArrayList<String>();
    private List<String> shuffle=new ArrayList<String>();
    private int count=0;
    private RearrangeList rearrange;
    private int r;

        // builds every combination of size r from arr[] of size n
        // and stores each rearranged combination in the synonyms list
        public void combinationUtil(String data[], String arr[], int start,
                             int end, int index, int r, SynonymsRetriever sym,List words,int count,RearrangeList rearrange) throws IOException {
            // Current combination is ready, store it
            if (index == r) {
                // words is shared and reused, so it is cleared before each combination.
                words.clear();
                for (int j=0; j<r; j++){
                    // Drops any entry whose text contains "null".
                    if (!data[j].contains("null")){
                            words.add(data[j]);}}


                // Once the list passes 100 entries no more phrases are stored, which caps the
                // output near 101 phrases.
                if(synonymslist.size()>100){
                    return;}
                    // rearrange orders words as in the input; the list's text form "[a, b]"
                    // becomes "a b". A combination that leaves an input word unfilled is skipped.
                    if (!rearrange.Rearrange(words).contains(null) && !synonymslist.contains(rearrange.Rearrange(words).toString().replace(",","").replace("[","").replace("]",""))){
                    synonymslist.add(rearrange.Rearrange(words).toString().replace(",","").replace("[","").replace("]",""));
                }

                return;
            }

            // replace index with all possible elements. The condition
            // "end-i+1 >= r-index" makes sure that including one element
            // at index will make a combination with remaining elements
            // at remaining positions
            for (int i=start; i<=end && end-i+1 >= r-index; i++) {
                data[index] = arr[i];
                combinationUtil(data, arr, i+1, end, index+1, r,sym,words,count,rearrange);
            }

        }

        /**
         * this is a method to start the loop
         * @param arr a list of words to compare
         * @param n max length of the sthe list of words
         */
        public void printCombination(String arr[], int n, int r,SynonymsRetriever sym,List words,int count,RearrangeList rearrange) throws IOException
        {
            // A temporary array to store all combination one by one
            String data[] = new String[r];

            // Choosing r of the n synonyms yields C(n,r) combinations, e.g. C(6,2)=15, before the
            // cap.
            combinationUtil(data, arr, 0, n-1, 0, r,sym,words,count,rearrange);
        }
    public List<String> getSynonymslist() {
        return synonymslist;
    }


       /**
        * r is the number of input words, so each phrase has as many slots as the input.
        */
       public Permutation(String symptom) throws IOException, MalformedURLException, ClassNotFoundException {
            sym=new SynonymsRetriever(symptom);
            arr = sym.getSynomap().keySet().toArray(new String[sym.getSynomap().keySet().size()]);
            n = arr.length;
            //need to rearrange it for all other combinations of words
            rearrange=new RearrangeList(sym.getSynomap(),sym.myList);
            r=sym.myList.size();
            printCombination(arr, n, r,sym,words,count,rearrange);
        }



}
