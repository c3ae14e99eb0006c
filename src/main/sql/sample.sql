-- Made-up sample diseases: number, title and comma separated symptom text.
DELETE FROM diseasedb.Wek;
INSERT INTO diseasedb.Wek (mimNumber, preferredTitle, sympton) VALUES
('100100', 'INFLUENZA-LIKE ILLNESS', 'Fever, cough, headache, muscle pain, no rash'),
('100200', 'MEASLES-LIKE RASH', 'Fever, rash, sore throat'),
('100300', 'TYPHOID-LIKE FEVER', 'Pyrexia, abdominal pain, fatigue'),
('100400', 'ANGINA-LIKE SYNDROME', 'Chest pain, shortness of breath, dizziness'),
('100500', 'GASTRITIS-LIKE UPSET', 'Nausea, vomiting, abdominal pain'),
('100600', 'VESTIBULAR DISORDER', 'Dizzy spells, nausea, blurred vision');
