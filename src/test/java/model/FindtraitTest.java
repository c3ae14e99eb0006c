package model;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

/** Needs services.sh: the sample rows and the thesaurus stand-in. */
public class FindtraitTest {
    /**
     * Result keys are lists of the disease id and name, as getFinalres returns them.
     */
    static final List<String> INFLUENZA = Arrays.asList("100100", "INFLUENZA-LIKE ILLNESS");
    static final List<String> MEASLES = Arrays.asList("100200", "MEASLES-LIKE RASH");
    static final List<String> TYPHOID = Arrays.asList("100300", "TYPHOID-LIKE FEVER");

    @Test
    public void presentSymptomAndSynonymsFindDiseasesAndNegatedOneRemovesThem() throws Exception {
        Findtrait finder = new Findtrait("fever,no cough");
        // fever finds influenza and measles, its synonym pyrexia typhoid; no cough removes influenza.
        assertEquals(new HashSet<List<String>>(Arrays.asList(MEASLES, TYPHOID)), finder.getFinalres().keySet());
        // The value is the word that matched, here the synonym rather than the typed symptom.
        assertEquals("pyrexia", finder.getFinalres().get(TYPHOID));
        assertEquals(3, finder.getProgress());
        // Three diseases were found and one was filtered out by "no cough".
        assertEquals(1, finder.getFilterout());
        // A negated word with nothing after it and no hits excludes nothing.
        assertEquals(3, new Findtrait("fever,not").getFinalres().size());
    }

    @Test
    public void narrowingLookupStopsAddingOnceMoreThanOneDiseaseIsFound() throws Exception {
        // The plain lookup gives five diseases here; fever is seen first and already finds two.
        Findtrait finder = new Findtrait("fever,nausea", true);
        assertEquals(new HashSet<List<String>>(Arrays.asList(INFLUENZA, MEASLES)), finder.getFinalres().keySet());
        // Progress counts only the diseases added before the lookup stopped.
        assertEquals(2, finder.getProgress());
        // A negated symptom that is itself found (influenza's "no rash") excludes nothing.
        Findtrait negatedFound = new Findtrait("fever,no rash", true);
        assertEquals(new HashSet<List<String>>(Arrays.asList(INFLUENZA, MEASLES)), negatedFound.getFinalres().keySet());
        assertEquals(0, negatedFound.getFilterout());
        // A bare "not" also changes nothing in the narrowing lookup.
        assertEquals(2, new Findtrait("fever,not", true).getFinalres().size());
    }
}
