/*
 * Checks how Model classes a comma separated symptom string: present symptoms map to 0.0 and
 * negated ones to 1.0.
 */
package model;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import org.junit.Test;

public class ModelTest {
    @Test
    public void presentSymptomsAreClassedZeroAndNegatedOnesOne() throws Exception {
        Model model = new Model();
        model.setSym("fever,no cough, chest pain,not dizzy");
        // Raw map; chest pain appears here without the leading space it was typed with.
        HashMap expected = new HashMap();
        expected.put("fever", 0.0);
        expected.put("chest pain", 0.0);
        expected.put("no cough", 1.0);
        expected.put("not dizzy", 1.0);
        assertEquals(expected, model.getHashmapOmim());
    }
}
