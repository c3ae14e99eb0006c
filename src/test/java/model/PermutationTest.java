/*
 * Checks that Permutation builds phrases from a multi-word symptom by swapping thesaurus synonyms
 * into each word's place while keeping the word order.
 */
package model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** Needs services.sh: the thesaurus stand-in. */
public class PermutationTest {
    @Test
    public void phrasesKeepTheInputWordOrderWithSynonymsSwappedIn() throws Exception {
        List<String> phrases = new Permutation("chest pain").getSynonymslist();
        assertTrue(phrases.contains("chest pain"));
        assertTrue(phrases.contains("thorax pain"));
        assertTrue(phrases.contains("chest hurting"));
        for (String phrase : phrases) {
            // Each phrase must start with chest or one of its synonyms, so the first word never
            // moves.
            assertTrue(phrase, phrase.matches("(chest|thorax|pectus|breast|bureau|dresser|chest of drawers) .*"));
            assertFalse(phrase, phrase.contains("null"));
        }
    }
}
