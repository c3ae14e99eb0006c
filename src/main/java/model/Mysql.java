package model;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each instance loads the whole Wek table into memory on construction, and getmatch searches that
 * copy.
 */
public class Mysql {
    private final String dbName = "diseasedb";
    private final String dbUserName = "dbuser"; //GEEN accenten in je gebruikersnaam
    private final String dbPassword = "YOUR_DB_PASSWORD";
    private String statement;
    private HashMap<List<String>, String>resultmap=new HashMap<List<String>, String>();
    private String synonym;
    private Connection conn;
    private Statement stmt;

    public HashMap<List<String>, String> getResultmap(){
        return resultmap;

    }
/**
     * this function will take the given table and put it in a hash map.
     * every title is devided in a key of a mim number and prefered title and a sympton.
     * this is done by a list that is later converted into a hashmap
     */
    public void settable()throws Exception
    {
        try {
            conn= getConnection();

            stmt=conn.createStatement();

            List<String>Titles=new ArrayList<String>();


            try{
                /**
                 * A query which takes every article from the sql server
                 * the results are getten/taken inserted in a list
                 */
                ResultSet result=stmt.executeQuery("select mimNumber, preferredTitle, sympton from Wek");
                /**
                 * it give the first artcle in the table
                 */
                while(result.next()){
                    Titles.add(result.getString("mimNumber"));
                    Titles.add(result.getString("preferredTitle"));
                    Titles.add(result.getString("sympton"));
                }
                //this for loop will count in threes of the list to make a key value (
                for (int i=0;i< Titles.size();i+=3){
                 // subList(i, i+2) is a view of Titles holding mimNumber and preferredTitle, used
                 // as the key; the symptom text is the value. Titles grows by exactly three per
                 // row, so i+2 is always in range.
                 this.resultmap.put(Titles.subList(i, i+2), Titles.get(i+2));

                }
                //everny key value has 2 paramters

            }catch (SQLException e){
                throw e;
            }
        }catch (SQLException e){
            throw e;
        }finally {
            // Closed in finally so the connection is released even on error.
            if (stmt != null){stmt.close();}
            if (conn != null){conn.close();}
        }

    }


    /**
     * just a basic method to initialize a mySQL connection
     * @return the opened connection
     * @throws Exception
     */
    private Connection getConnection() throws Exception{
        // Loads the legacy MySQL driver class before DriverManager is asked for a connection.
        Class.forName("org.gjt.mm.mysql.Driver");
        // Credentials go in the URL query, so they must not contain URL-reserved characters.
        String connectionString = "jdbc:mysql://" + System.getProperty("mysql.host", "mysql.example") + "/" + dbName + "?user=" + dbUserName + "&password=" + dbPassword + "&useUnicode=true&characterEncoding=UTF-8";
        return DriverManager.getConnection(connectionString);
    }

    /**
     * s this method will check every title to the
     * given symptom. it will give back a list with titles that have the given word
     */
    public HashMap<List<String>, String> getmatch(String symptom){
        //this method will take the word to search, runs in a loop,
        //will check it for an hashmap the key value is every disease and synonyms the other column are symptoms
        // if it does than it gets put in a hash map with its condition.
        HashMap<List<String>, String>matchmap=new HashMap<List<String>, String>();
        for (List trait:resultmap.keySet()){
            //if the value of resultmap(symptom) contains the symptom
            //thes diseaases get saved in the hash map
            if(resultmap.get(trait).toLowerCase().contains(symptom.toLowerCase())){
            matchmap.put(trait,symptom);
        }}
        return matchmap;}
    public Mysql() throws Exception {
        settable();

    }

}
