-- Makes src/main/assets/duaazkar.db, the database ContactDataBase copies on its first open:
--   rm -f src/main/assets/duaazkar.db && sqlite3 src/main/assets/duaazkar.db < src/main/sql/duaazkar.sql
-- The tables are exactly those of ContactDataBase_Impl (Room checks the identity hash below).
-- Every row is a sample: its texts only name the row and the column they stand in.

CREATE TABLE `chapters` (`id` TEXT NOT NULL, `category_id` INTEGER, `_id` INTEGER, `arabic` TEXT, `english` TEXT, `Indonesian` TEXT, `azerbaijani` TEXT, `german` TEXT, `french` TEXT, `russian` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `alldua` (`_id` INTEGER NOT NULL, `id` TEXT, `chapterid` INTEGER, `ar` TEXT, `ref` TEXT, `translitration` TEXT, `english` TEXT, `malay` TEXT, `azerbaijani` TEXT, `german` TEXT, `french` TEXT, `russian` TEXT, PRIMARY KEY(`_id`));
CREATE TABLE `DuasAzkaarLocalization` (`Stingid` TEXT NOT NULL, `English` TEXT, `Azarbaijan` TEXT, `Arabic` TEXT, `French` TEXT, `Russia` TEXT, `German` TEXT, `Turkish` TEXT, `Indonesian` TEXT, `Urdu` TEXT, `Spainish` TEXT, `Malay` TEXT, PRIMARY KEY(`Stingid`));
CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT INTO room_master_table (id,identity_hash) VALUES(42, '78ea9b2fcfae7b5f370be07799d9822a');
PRAGMA user_version = 1;

-- 22 chapters, two for each category 1 to 11 (the daily dua categories; 3 is also Ramadan's and
-- 8 Hajj and Umrah's). _id runs 1 to 22 in row order; a chapter's duas have chapterid = its _id.
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 22)
INSERT INTO chapters SELECT i, (i + 1) / 2, i,
  'Sample chapter ' || i || ' (Arabic)', 'Sample chapter ' || i || ' (English)',
  'Sample chapter ' || i || ' (Indonesian)', 'Sample chapter ' || i || ' (Azerbaijani)',
  'Sample chapter ' || i || ' (German)', 'Sample chapter ' || i || ' (French)',
  'Sample chapter ' || i || ' (Russian)'
FROM n;

-- 267 duas, _id 1 to 267 (Home and the categories screen pick one at random in that range),
-- spread over the 22 chapters.
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 267)
INSERT INTO alldua SELECT i, i, (i - 1) % 22 + 1,
  'Sample dua ' || i || ' (Arabic)', 'Sample reference ' || i,
  'Sample dua ' || i || ' (transliteration)', 'Sample dua ' || i || ' (English)',
  'Sample dua ' || i || ' (Malay)', 'Sample dua ' || i || ' (Azerbaijani)',
  'Sample dua ' || i || ' (German)', 'Sample dua ' || i || ' (French)',
  'Sample dua ' || i || ' (Russian)'
FROM n;

-- One label row for each Stingid the screens ask for.
WITH k(s) AS (VALUES ('dua_s'), ('hisnulmuslim'), ('Azkardua'), ('Dailydua'), ('WelverexMuslim'),
  ('RamadanDua'), ('Hajj'), ('more'), ('MorningEvening'), ('HomeFamily'), ('FoodDrink'),
  ('JoyDistress'), ('Travel'), ('Prayer'), ('PraisingALLAH'), ('HajjUmrah'), ('GoodEtiquette'),
  ('Nature'), ('SicknessDeath'))
INSERT INTO DuasAzkaarLocalization SELECT s,
  'Sample ' || s || ' (English)', 'Sample ' || s || ' (Azerbaijani)', 'Sample ' || s || ' (Arabic)',
  'Sample ' || s || ' (French)', 'Sample ' || s || ' (Russian)', 'Sample ' || s || ' (German)',
  'Sample ' || s || ' (Turkish)', 'Sample ' || s || ' (Indonesian)', 'Sample ' || s || ' (Urdu)',
  'Sample ' || s || ' (Spanish)', 'Sample ' || s || ' (Malay)'
FROM k;
