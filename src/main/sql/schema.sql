-- The database that model.Mysql reads: table Wek and the user it logs in as.
CREATE DATABASE IF NOT EXISTS diseasedb;
CREATE TABLE IF NOT EXISTS diseasedb.Wek (mimNumber TEXT, preferredTitle TEXT, sympton TEXT);
CREATE USER IF NOT EXISTS 'dbuser'@'%' IDENTIFIED BY 'YOUR_DB_PASSWORD';
CREATE USER IF NOT EXISTS 'dbuser'@'localhost' IDENTIFIED BY 'YOUR_DB_PASSWORD';
GRANT ALL ON diseasedb.* TO 'dbuser'@'%';
GRANT ALL ON diseasedb.* TO 'dbuser'@'localhost';
