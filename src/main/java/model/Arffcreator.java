/*
 * Builds an in-memory Weka dataset from a comma-separated symptom string, with one row per
 * symptom. setData must run before getData, and each call replaces the earlier dataset. Each row
 * has a free-text symptom attribute and a nominal Disease attribute whose values are Yes, then No.
 */
package model;

import weka.core.Attribute;
import weka.core.FastVector;
import weka.core.Instance;
import weka.core.Instances;

public class Arffcreator {
    private FastVector atts;
    private FastVector attsRel;
    private FastVector attVals;
    private FastVector attValsRel;
    private Instances data;
    private Instances dataRel;
    private double[] vals;
    private double[] valsRel;
    private int i;

    public void setData(String symptoms){
        // 1. set up attributes
        atts = new FastVector();
        atts.addElement(new Attribute("symptom",(FastVector) null));

        // 2. create Instances object
        attsRel = new FastVector();
        attValsRel = new FastVector();
        attValsRel.addElement("Yes");
        attValsRel.addElement("No");
        atts.addElement(new Attribute("Disease", attValsRel));
        data = new Instances("MyRelation", atts, 0);

        getSymptons symptomlist= new getSymptons(symptoms);
        for (String symptom:symptomlist.getSymptomslist()){
            vals = new double[data.numAttributes()];
            // Weka stores a string value as its index in the attribute. The Disease slot stays
            // 0.0, which is the index of "Yes".
            vals[0] = data.attribute(0).addStringValue(symptom);
            data.add(new Instance(1.0,vals));
        }

    }
    public Instances getData(){
        return data;
    }

}
