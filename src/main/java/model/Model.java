/*
 * Runs a saved Weka classifier over each comma-separated symptom and returns a map from symptom
 * text to predicted class. setSym must be called first; getHashmapOmim then reads the model,
 * builds rows with Arffcreator and classifies them one by one.
 */
package model;

import java.util.HashMap;

import weka.classifiers.meta.FilteredClassifier;
import weka.core.Instance;
import weka.core.Instances;
import weka.core.SerializationHelper;
import weka.core.converters.ConverterUtils;

public class Model {
    private String sym;

    public void setSym(String sym){
        this.sym=sym;
    }

    //here given symptoms are thown on the model a list is thown back with classification.

    public HashMap getHashmapOmim()throws Exception{
        String name = "newmodel2.model";
        // The directory comes from the model.dir system property, or the built-in path if it is
        // unset.
        FilteredClassifier classifier = (FilteredClassifier)SerializationHelper.read(System.getProperty("model.dir", "/commons/student/2015-2016/Thema12/diseasefinder/") + name);
        Arffcreator arff= new Arffcreator();

        arff.setData(sym);
        //set new result to check
        HashMap symptommap=new HashMap();
        ConverterUtils.DataSource source = new ConverterUtils.DataSource(arff.getData());
        //start prediction
        Instances testDataset = source.getDataSet();
        testDataset.setClassIndex(testDataset.numAttributes()-1);
        testDataset.instance(0).classValue();
        for (int i = 0; i < testDataset.numInstances(); i++) {
            Instance newInst = testDataset.instance(i);
            double prediction=classifier.classifyInstance(newInst);
            // For example, "'back pain',Yes" loses ",Yes", then the quotes Weka puts around text
            // with spaces are cut, giving "back pain".
            String Symptom=newInst.toString().replace(",No","");
            Symptom=Symptom.replace(",Yes","");
            if (Symptom.endsWith("'")){
            Symptom=Symptom.substring(1,Symptom.length()-1);}

           // A repeated symptom overwrites its earlier entry; the value is the class index, 0.0
           // for Yes and 1.0 for No.
           symptommap.put(Symptom,prediction);
        }
        return symptommap;
    }

    public Model() throws Exception{
    }

}
