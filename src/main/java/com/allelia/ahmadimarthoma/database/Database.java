/*
 * Keeps one local SQLite file, CHURCH.sqlite, that holds a parish member directory and tables for
 * messages, lectionary readings, committees, parishes, prayer meetings, news, obituaries, flash
 * alerts, worship times, history and a key/value map index. A caller constructs Database with a
 * Context and calls openToRead or openToWrite before anything else, and close when done; all data
 * methods go through the sqLiteDatabase handle those open calls set. openToRead first has the
 * inner SQLiteHelper copy a bundled asset database into the app's database path when no openable
 * file exists there. Whenever the helper opens a new empty file, its onCreate runs the create
 * scripts. Member rows carry precomputed sines and cosines of their coordinates, so the distance
 * queries can rank heads of family by great-circle closeness in plain SQL.
 */
package com.allelia.ahmadimarthoma.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The public table and column constants name the same columns that the create scripts and queries
 * use, so code reading a cursor can look its columns up by these names.
 */
public class Database {

	/**
	 * Shared column name. MEMBERS uses it as a plain column that Member_Update and Delete_Members
	 * match on. SPECIALOCCASION, LECTIONARY and directory_map_index declare it as an autoincrement
	 * integer primary key.
	 */
	public static final String ID = "id";

	// MEMBERS TABEL
	public static final String MYDATABASE_TABLE_MEMBERS = "MEMBERS";

	public static final String REGNO_OLD = "regno_old";
	/**
	 * Family number: get_allFamily and getHeadMember both match on this column, so every member of
	 * one family carries the same value here.
	 */
	public static final String REGNO_NEW = "regno_new";
	public static final String NAME = "name";
	public static final String PET_NAME = "pet_name";
	/**
	 * The queries treat relation_id '1' as head of family. getHeadMember, queueAllMembers, dis and
	 * queueAllMembersHaveLocation keep only those rows, and get_allFamily leaves them out.
	 */
	public static final String RELATION_ID = "relation_id";
	public static final String RELATIONSHIP = "relationship";
	public static final String RELATIONSHIP_SORT_ORDER = "relationship_sort_order";
	public static final String DOB = "dob";
	public static final String WEDDING = "wedding";
	public static final String ADDRESS_KUWAIT = "address_kuwait";
	public static final String ADDRESS_INDIA = "address_india";
	public static final String PRAYER_GROUP = "prayer_group";
	public static final String PRAYER_GROUP_ID = "prayer_group_id";

	public static final String AREA = "area";
	public static final String MOBILE = "mobile";
	public static final String WHATSAPP = "whatsapp";
	public static final String EMAIL = "email";
	public static final String PACI_NO = "paci_no";
	public static final String BLOOD_GROUP = "blood_group";

	public static final String COMPANY_NAME = "company_name";
	public static final String COMPANY_TEL = "company_tel";
	public static final String IN_KUWAIT = "in_kuwait";
	public static final String HOME_PARISH = "home_parish";
	public static final String DISPLAY_ORDER = "display_order";
	public static final String IMAGE = "image";
	public static final String FAMILY_PHOTO = "family_photo";
	public static final String LAT = "lat";
	public static final String LON = "lon";
	/**
	 * These four columns hold the cosine and sine of LAT and LON in radians, written by
	 * Member_Insert and Member_Update, so the distance SQL needs only multiplication and addition.
	 * They hold empty strings when lat was empty.
	 */
	public static final String COS_LAT_RAD = "cos_lat_rad";
	public static final String COS_LON_RAD = "cos_lon_rad";
	public static final String SIN_LAT_RAD = "sin_lat_rad";
	public static final String SIN_LON_RAD = "sin_lon_rad";
	public static final String LAST_MODIFIED = "last_modified";



	// MESSAGES TABEL
	public static final String MYDATABASE_TABLE_ACHANS_MESSAGES = "MESSAGES";

	public static final String ACHANS_MESSAGE_ID = "message_id";
	public static final String VICAR_MESSAGE = "vicar_message";
	public static final String ASSOCIATE_VICAR_MESSAGE = "asst_vicar_message";
	public static final String SECRETARY_MESSAGE = "secretary_message";
	public static final String ACHANS_MESSAGE_MODIFIED = "message_last_modified";

	// SPECIALOCCASION TABEL
	public static final String MYDATABASE_TABLE_SPECIALOCCASION = "SPECIALOCCASION";

	/**
	 * TITTLE is a column of both SPECIALOCCASION and LECTIONARY and is spelled this way in both.
	 */
	public static final String TITTLE = "tittle";
	public static final String READINGS = "readings";

	// LECTIONARY TABEL
	public static final String MYDATABASE_TABLE_LECTIONARY = "LECTIONARY";

	public static final String MONTH = "month";
	public static final String DATE = "date";
	public static final String LESSON1 = "lesson1";
	public static final String LESSON2 = "lesson2";
	public static final String GOSPEL1 = "gospel1";
	public static final String GOSPEL2 = "gospel2";
	public static final String READING1 = "reading1";
	public static final String READING2 = "reading2";

	// COMMITTEE TABEL
	public static final String MYDATABASE_TABLE_COMMITTEE = "COMMITTEE";

	public static final String COMMITTEE_MEM_ID = "committee_mem_id";
	public static final String COMMITTEE_MEM_NAME = "committee_mem_name";
	public static final String COMMITTEE_MEM_PHONE = "committee_mem_phone";
	public static final String COMMITTEE_MEM_PHONE1 = "committee_mem_phone1";
	public static final String COMMITTEE_MEM_EMAIL1 = "committee_mem_email1";
	public static final String COMMITTEE_MEM_EMAIL2 = "committee_mem_email2";
	public static final String COMMITTEE_CAT_ID = "committee_cat_id";
	public static final String COMMITTEE_CAT_NAME = "committee_cat_name";
	public static final String COMMITTEE_CAT_POS_ID = "committee_cat_pos_id";
	public static final String COMMITTEE_CAT_POS_NAME = "committee_cat_pos_name";
	public static final String COMMITTEE_CAT_SORT_ORDER = "committee_cat_sort_order";
	public static final String COMMITTEE_CAT_POS_SORT_ORDER = "committee_cat_pos_sort_order";

	// PARISH TABEL
	public static final String MYDATABASE_TABLE_PARISH = "PARISH";

	public static final String PARISH_ID = "parish_id";
	public static final String PARISH_NAME = "parish_name";
	public static final String PARISH_VICAR_ID = "parish_vicar_id";
	public static final String PARISH_ADDRESS = "parish_address";
	public static final String PARISH_IMAGE = "parish_image";
	public static final String PARISH_WEBSITE = "parish_website";
	public static final String PARISH_EMAIL = "parish_email";
	public static final String PARISH_PHONE = "parish_phone";
	public static final String PARISH_PHONE1 = "parish_phone1";
	public static final String PARISH_LANDLINE1 = "parish_landline1";
	public static final String PARISH_LANDLINE2= "parish_landline2";
	public static final String PARISH_LATITUDE= "parish_latitude";
	public static final String PARISH_LONGITUDE = "parish_longitude";
	public static final String PARISH_MODIFIED = "parish_last_modified";

	// DIRECTORY MAP INDEX TABEL
	public static final String MYDATABASE_TABLE_DirectorymapIndex = "directory_map_index";

	/**
	 * KEY and VALUE are the two data columns of directory_map_index; update_directory_mapindex
	 * finds rows by KEY.
	 */
	public static final String KEY = "parishmap_key";
	public static final String VALUE = "parishmap_value";

	// FAMILY PRAYER MEETING
	public static final String MYDATABASE_TABLE_PRAYER_MEETING = "PRAYER_MEETING";

	public static final String PRAYER_MEET_ID = "pm_id";
	public static final String PRAYER_MEET_DATE = "pm_date";
	/**
	 * The only column in PRAYER_MEETING declared integer; insertMeeting and updateMeeting store a
	 * long here.
	 */
	public static final String PRAYER_MEET_TIMESTAMP = "pm_timestamp";
	public static final String PRAYER_MEET_LAST_MODIFIED = "pm_last_modified";

	public static final String PRAYER_MEET_GROUP = "pm_prayer_group";
	public static final String PRAYER_MEET_HOF = "pm_hof_id";
	public static final String PRAYER_HOF_IMAGE = "pm_hof_image";
	public static final String PRAYER_MEET_HOF_ADDRESS = "pm_hof_address";
	public static final String PRAYER_HOF_NAME = "pm_hof_name";
	public static final String PRAYER_HOF_PHONE1 = "pm_hof_phone1";
	public static final String PRAYER_HOF_PHONE2= "pm_hof_phone2";
	public static final String PRAYER_HOF_LATITUDE= "pm_hof_latitude";
	public static final String PRAYER_HOF_LONGITUDE = "pm_hof_longitude";


	// NEWS & EVENTS
	public static final String MYDATABASE_TABLE_NEWS_EVENTS = "NEWS_EVENTS";

	public static final String NEWS_ID = "news_id";
	public static final String NEWS_YEAR = "news_year";
	public static final String NEWS_DATE = "news_date";
	public static final String NEWS_TIME_STAMP = "news_time_stamp";
	public static final String NEWS_LAST_UPDATED= "news_last_updated";
	public static final String NEWS_TITLE = "news_title";
	public static final String NEWS_CONTENT = "news_content";
	public static final String NEWS_IMAGE = "news_image";


	// IMDOOTHAN
	public static final String MYDATABASE_TABLE_IMDOOTHAN = "IMDOOTHAN";

	public static final String IMDOOTHAN_ID = "imdoothan_id";
	public static final String IMDOOTHAN_DATE = "imdoothan_date";
	public static final String IMDOOTHAN_TIME_STAMP = "imdoothan_time_stamp";
	public static final String IMDOOTHAN_LAST_UPDATED = "imdoothan_last_updated";
	public static final String IMDOOTHAN_TITLE = "imdoothan_title";
	public static final String IMDOOTHAN_URL = "imdoothan_content";


	// CHURCH HISTORY
	public static final String MYDATABASE_TABLE_CHURCH_HISTORY = "CHURCH_HISTORY";

	public static final String CHURCH_HIST_ID= "church_hist_id";
	public static final String CHURCH_HIST_CONTENT = "church_hist_content";
	public static final String CHURCH_HIST_BISHOPS= "church_hist_bishops";
	public static final String CHURCH_HIST_LAST_MODIFIED ="church_hist_last_modified";

	// FLASHNEWS && ALERTS

	public static final String MYDATABASE_TABLE_FLASHNEWS = "FLASHNEWS";

	public static final String FLASH_ID= "flash_id";
	public static final String FLASH_CONTENT = "flash_content";
	/**
	 * get_flashnews returns only rows whose status equals '1'.
	 */
	public static final String FLASH_STATUS= "flash_status";
	public static final String FLASH_LAST_UPDATED ="flash_last_updated";

	// OBITUARY

	public static final String MYDATABASE_TABLE_OBITUARY = "OBITUARY";

	public static final String OBITUARY_ID= "obituary_id";
	public static final String OBITUARY_NAME = "obituary_name";
	public static final String OBITUARY_DESCRIPTION= "obituary_description";
	public static final String OBITUARY_URL = "obituary_url";
	public static final String OBITUARY_DATE = "obituary_date";
	public static final String OBITUARY_TIMESTAMP = "obituary_timestamp";
	public static final String OBITUARY_LAST_UPDATED ="obituary_last_updated";

	// WORSHIPTIME

	public static final String MYDATABASE_TABLE_WORSHIPTIME = "WORSHIPTIME";

	public static final String WORSHIP_ID= "worship_id";
	public static final String WORSHIP_TITLE = "worship_title";
	public static final String WORSHIP_DAY= "worship_day";
	public static final String WORSHIP_TIME = "worship_time";
	public static final String WORSHIP_LAST_MODIFIED = "worship_last_";

	




	// DATABASE INFORMATION
	public static final String MYDATABASE_NAME = "CHURCH.sqlite";
	/**
	 * Passed to SQLiteHelper. SQLiteOpenHelper calls onUpgrade only when this is higher than the
	 * version recorded in the file.
	 */
	public static final int MYDATABASE_VERSION = 1;
	/**
	 * Both the helper and the handle stay null until openToRead or openToWrite runs, and each open
	 * call replaces them with a fresh helper and handle.
	 */
	private SQLiteHelper sqLiteHelper;
	private SQLiteDatabase sqLiteDatabase;
	/**
	 * Used for getDatabasePath here and, inside SQLiteHelper, for opening the bundled asset.
	 */
	private Context context;
	/**
	 * Absolute path of CHURCH.sqlite. It is static, is rewritten by every constructor call, and is
	 * read by SQLiteHelper.checkDataBase and copyDataBase.
	 */
	public static String DB_PATH;

	/**
	 * Schema for MEMBERS. 'string' is not an SQLite type keyword, so under SQLite's affinity rules
	 * it gives NUMERIC affinity: numeric-looking text such as '1' is stored as a number, while the
	 * 'text' columns keep text. The id column has no primary key or unique constraint.
	 */
	private static final String SCRIPT_CREATE_DIRECTORY = "create table "
			+ MYDATABASE_TABLE_MEMBERS + " ("  
			+ ID + " string,"
			+ REGNO_OLD + " text,"
			+ REGNO_NEW +" text,"
			+ NAME + " string, "
			+ PET_NAME +" string, "
			+ RELATION_ID + " string, "
			+ RELATIONSHIP + " string, "
			+ RELATIONSHIP_SORT_ORDER + " string,"
			+ DOB + " string,"
			+ WEDDING +" string,"
			+ ADDRESS_KUWAIT +" string,"
			+ ADDRESS_INDIA +" string,"
			+ PRAYER_GROUP +" string,"
			+ PRAYER_GROUP_ID +" string,"
			+ AREA + " string, "
			+ MOBILE + " string,"
			+ WHATSAPP + " text,"
			+ EMAIL + " string, "
			+ PACI_NO + " string,"
			+ BLOOD_GROUP + " string,"
			+ COMPANY_NAME + " string,"
			+ COMPANY_TEL + " string,"
			+ IN_KUWAIT + " string,"
			+ HOME_PARISH + " string,"
			+ DISPLAY_ORDER + " string,"
			+ IMAGE + " string,"
			+ FAMILY_PHOTO + " string,"
			+ LAT + " string, "
			+ LON + " string, "
			+ SIN_LAT_RAD + " string, "
			+ SIN_LON_RAD + " string, "
			+ COS_LAT_RAD + " string, "
			+ COS_LON_RAD + " string, "
			+ LAST_MODIFIED + " string);";

	/**
	 * MESSAGES has no key column. The only removal is delete_message, which empties the table, and
	 * getachenMessage reads every row.
	 */
	private static final String SCRIPT_CREATE_MESSAGES = "create table "
			+ MYDATABASE_TABLE_ACHANS_MESSAGES + " ("
			+ ACHANS_MESSAGE_ID + " string, "
			+ VICAR_MESSAGE + " string, "
			+ ASSOCIATE_VICAR_MESSAGE +" string, "
			+ SECRETARY_MESSAGE +" string, "
			+ ACHANS_MESSAGE_MODIFIED + " string);";

	/**
	 * SPECIALOCCASION gets an autoincrement id, so insert_speciloccasion supplies only title and
	 * readings.
	 */
	private static final String SCRIPT_CREATE_SPECIALOCCASION = "create table "
			+ MYDATABASE_TABLE_SPECIALOCCASION + " (" +
			ID + " integer primary key autoincrement, "
			+ TITTLE + " string, "
			+ READINGS + " string);";

	/**
	 * LECTIONARY rows are numbered by autoincrement id. Get_Lectionary_Month and
	 * Get_Lectionary_Weeks both order by it, so the order of insertion is the order of display.
	 */
	private static final String SCRIPT_CREATE_LECTIONARY = "create table "
			+ MYDATABASE_TABLE_LECTIONARY + " ("
			+ ID + " integer primary key autoincrement, "
			+ MONTH + " string, " 
			+ DATE + " string, "
			+ TITTLE + " string, " 
			+ LESSON1 + " string, "
			+ GOSPEL1 + " string, " 
			+ READING1 + " string, "
			+ LESSON2 + " string, " 
			+ GOSPEL2 + " string, " 
			+ READING2 + " string);";

	/**
	 * COMMITTEE is denormalized: each member row repeats its category and position names and sort
	 * orders, and getDistinctCommittee and getCommitteeMembers read those repeated values
	 * directly.
	 */
	private static final String SCRIPT_CREATE_COMMITTEE = "create table "
			+ MYDATABASE_TABLE_COMMITTEE + " ("
			+ COMMITTEE_MEM_ID + " string, "
			+ COMMITTEE_MEM_NAME + " string, "
			+ COMMITTEE_MEM_PHONE + " string, "
			+ COMMITTEE_MEM_PHONE1 + " string, "
			+ COMMITTEE_MEM_EMAIL1 + " string, " 
			+ COMMITTEE_MEM_EMAIL2 + " string, " 
			+ COMMITTEE_CAT_ID + " string, "
			+ COMMITTEE_CAT_NAME + " string, "
			+ COMMITTEE_CAT_POS_ID + " string, "
			+ COMMITTEE_CAT_SORT_ORDER + " string, "
			+ COMMITTEE_CAT_POS_SORT_ORDER + " string, "
			+ COMMITTEE_CAT_POS_NAME + " string);";


	/**
	 * The phone and landline columns are varchar, which SQLite gives TEXT affinity, so their
	 * values are stored exactly as given. The 'string' columns follow the NUMERIC rule.
	 */
	private static final String SCRIPT_CREATE_PARISH = "create table "
			+ MYDATABASE_TABLE_PARISH + " ("
			+ PARISH_ID + " string, "
			+ PARISH_NAME + " string, "
			+ PARISH_VICAR_ID + " string, "
			+ PARISH_ADDRESS + " string, "
			+ PARISH_IMAGE + " string, "
			+ PARISH_WEBSITE +" string, "
			+ PARISH_EMAIL +" string, "
			+ PARISH_PHONE + " varchar, "
			+ PARISH_PHONE1 + " varchar, "
			+ PARISH_LANDLINE1 + " varchar, "
			+ PARISH_LANDLINE2 + " varchar, "
			+ PARISH_LATITUDE + " string, "
			+ PARISH_LONGITUDE + " string, "
			+ PARISH_MODIFIED + " string);";

	/**
	 * Key/value table with its own autoincrement id. Nothing makes parishmap_key unique, so
	 * update_directory_mapindex changes every row that shares the key.
	 */
	private static final String SCRIPT_CREATE_DIRECTORYMAPINDEX = "create table "
			+ MYDATABASE_TABLE_DirectorymapIndex + " (" +
			ID + " integer primary key autoincrement, "
			+ KEY + " string, "
			+ VALUE + " string);";

	/**
	 * pm_id has no constraint; updateMeeting and Delete_Meeting match rows on it.
	 */
	private static final String SCRIPT_CREATE_PRAYER_MEETING = "create table "
			+ MYDATABASE_TABLE_PRAYER_MEETING + " ("
			+ PRAYER_MEET_ID + " string, "
			+ PRAYER_MEET_HOF + " string, "
			+ PRAYER_HOF_NAME + " string, "
			+ PRAYER_HOF_IMAGE + " string, "
			+ PRAYER_MEET_GROUP + " string, " 
			+ PRAYER_MEET_DATE + " string, " 
			+ PRAYER_MEET_TIMESTAMP + " integer, "
			+ PRAYER_MEET_HOF_ADDRESS + " string, "
			+ PRAYER_HOF_PHONE1 + " string, "
			+ PRAYER_HOF_PHONE2 + " string, "
			+ PRAYER_HOF_LATITUDE + " string, "
			+ PRAYER_HOF_LONGITUDE + " string, "
			+ PRAYER_MEET_LAST_MODIFIED + " string);";

	/**
	 * news_time_stamp is declared 'string' and get_news sorts on it descending. Because of NUMERIC
	 * affinity, values that look like numbers are stored and compared as numbers.
	 */
	private static final String SCRIPT_CREATE_NEWSEVENT = "create table "
			+ MYDATABASE_TABLE_NEWS_EVENTS + " ("
			+ NEWS_ID + " string, "
			+ NEWS_DATE + " string, "
			+ NEWS_YEAR + " string, "
			+ NEWS_TITLE + " string, "
			+ NEWS_CONTENT + " string, "
			+ NEWS_IMAGE + " string, "
			+ NEWS_TIME_STAMP + " string, "
			+ NEWS_LAST_UPDATED + " string);";


	/**
	 * The IMDOOTHAN_URL constant names the column imdoothan_content; insert_imdoothan and
	 * update_imdoothan put their content argument there.
	 */
	private static final String SCRIPT_CREATE_IMDOOTHAN = "create table "
			+ MYDATABASE_TABLE_IMDOOTHAN + " ("
			+ IMDOOTHAN_ID + " string, "
			+ IMDOOTHAN_DATE + " string, "
			+ IMDOOTHAN_TITLE + " string, "
			+ IMDOOTHAN_URL + " string, "
			+ IMDOOTHAN_TIME_STAMP + " string, "
			+ IMDOOTHAN_LAST_UPDATED + " string);";


	/**
	 * Content and bishops are declared text, so they keep TEXT affinity and are stored exactly as
	 * given.
	 */
	private static final String SCRIPT_CREATE_CHURCH_HISTORY = "create table "
			+ MYDATABASE_TABLE_CHURCH_HISTORY + " ("
			+ CHURCH_HIST_ID + " string, "
			+ CHURCH_HIST_CONTENT + " text, "
			+ CHURCH_HIST_BISHOPS + " text, "
			+ CHURCH_HIST_LAST_MODIFIED +" string);";

	/**
	 * FLASHNEWS rows are matched by flash_id for update and delete, and filtered by flash_status
	 * when read.
	 */
	private static final String SCRIPT_CREATE_FLASHNEWS = "create table "
			+ MYDATABASE_TABLE_FLASHNEWS + " ("
			+ FLASH_ID + " string,"
			+FLASH_CONTENT+" string, "
			+ FLASH_STATUS + " string, "
			+ FLASH_LAST_UPDATED +" string);";


	/**
	 * obituary_timestamp is not returned by get_obituary, but that method sorts by it.
	 */
	private static final String SCRIPT_CREATE_OBITUARY = "create table "
			+ MYDATABASE_TABLE_OBITUARY + " ("
			+ OBITUARY_ID + " string, "
			+ OBITUARY_NAME + " string, "
			+ OBITUARY_DATE + " string, "
			+ OBITUARY_DESCRIPTION + " string, "
			+ OBITUARY_URL + " string, "
			+ OBITUARY_TIMESTAMP + " string, "
			+ OBITUARY_LAST_UPDATED + " string);";


	/**
	 * WORSHIPTIME rows are matched by worship_id. The last-modified column is named by
	 * WORSHIP_LAST_MODIFIED as it stands.
	 */
	private static final String SCRIPT_CREATE_WORSHIP = "create table "
			+ MYDATABASE_TABLE_WORSHIPTIME + " ("
			+ WORSHIP_ID + " string,"
			+ WORSHIP_TITLE + " string, "
			+ WORSHIP_DAY + " string, "
			+ WORSHIP_TIME +" string, "
			+ WORSHIP_LAST_MODIFIED + " string);";






	/**
	 * Records the database path from the context before any open. SQLiteHelper depends on DB_PATH
	 * being set for its existence check and for its copy.
	 */
	public Database(Context c) {
		this.context = c;
		DB_PATH = context.getDatabasePath(MYDATABASE_NAME).toString();
	}

	/**
	 * Opens for reading after making sure a database file exists, copying the bundled asset when
	 * none can be opened. It returns this so calls chain, e.g. new
	 * Database(c).openToRead().get_news().
	 */
	public Database openToRead() throws SQLException {
		sqLiteHelper = new SQLiteHelper(context, MYDATABASE_NAME, null,
				MYDATABASE_VERSION);
		// An IOException from createDataBase is caught here and ignored. A failed copy surfaces
		// instead as the Error thrown inside createDataBase, which this catch does not stop.
		try {
			sqLiteHelper.createDataBase();
		} catch (IOException e) {

		}

		// SQLiteOpenHelper tries a writable open here and falls back to read-only only if that
		// fails.
		sqLiteDatabase = sqLiteHelper.getReadableDatabase();
		return this;
	}

	/**
	 * Opens for writing without the asset-copy step. If no file exists yet, SQLiteOpenHelper
	 * creates one and onCreate builds empty tables from the scripts.
	 */
	public Database openToWrite() throws SQLException {
		sqLiteHelper = new SQLiteHelper(context, MYDATABASE_NAME, null,
				MYDATABASE_VERSION);
		sqLiteDatabase = sqLiteHelper.getWritableDatabase();
		return this;
	}

	/**
	 * Closes through the helper, which closes the handle it opened. Calling this before any open
	 * throws NullPointerException because sqLiteHelper is still null.
	 */
	public void close() {
		sqLiteHelper.close();
	}

	/**
	 * Converts degrees to radians by multiplying by pi/180; for example, 30 degrees gives 0.5236
	 * and 180 gives pi.
	 */
	public static double deg2rad(double deg) 
	{

		return (deg * Math.PI / 180.0);

	}

	/**
	 * CREATE MEMBER
	 */
	public long Member_Insert(String id, String regno_old, String regno_new, String name,
			String pet_name, String relation_id, String relationship,String relationship_sort_order,
			String prayer_group_id,String prayer_group,  String area, String address_kuwait,
			String address_india,String mobile, String whatsapp, String email,String paci_no,
			String dob, String wedding, String company_name, String company_tel,
			String blood_group, String home_parish,String in_kuwait,
			String display_order, String image,String family_photo,
			String lat,String lon,String last_modified) 
	{		
		// Builds one MEMBERS row from the arguments and appends it. insert returns the new row id,
		// or -1 if the insert fails. There is no check for an existing row with the same id, so
		// two calls with one id leave two rows.
		ContentValues cv = new ContentValues();

		cv.put(Database.ID, id);
		cv.put(Database.REGNO_OLD, regno_old);
		cv.put(Database.REGNO_NEW, regno_new);
		cv.put(Database.NAME, name);
		cv.put(Database.PET_NAME, pet_name);
		cv.put(Database.RELATION_ID, relation_id);
		cv.put(Database.RELATIONSHIP, relationship);
		cv.put(Database.RELATIONSHIP_SORT_ORDER, relationship_sort_order);
		cv.put(Database.AREA, area);
		cv.put(Database.DOB, dob);
		cv.put(Database.WEDDING, wedding);
		cv.put(Database.ADDRESS_KUWAIT, address_kuwait);
		cv.put(Database.ADDRESS_INDIA, address_india);
		cv.put(Database.PRAYER_GROUP_ID, prayer_group_id);
		cv.put(Database.PRAYER_GROUP, prayer_group);
		cv.put(Database.MOBILE, mobile);
		cv.put(Database.WHATSAPP, whatsapp);
		cv.put(Database.EMAIL, email);
		cv.put(Database.PACI_NO, paci_no);
		cv.put(Database.COMPANY_NAME, company_name);
		cv.put(Database.COMPANY_TEL, company_tel);
		cv.put(Database.BLOOD_GROUP, blood_group);
		cv.put(Database.HOME_PARISH, home_parish);
		cv.put(Database.DISPLAY_ORDER, display_order);
		cv.put(Database.IN_KUWAIT, in_kuwait);
		cv.put(Database.IMAGE, image);
		cv.put(Database.FAMILY_PHOTO, family_photo);

		cv.put(Database.LAT, lat);
		cv.put(Database.LON, lon);   
		// lat must not be null. An empty lat stores empty strings in all four trig columns and
		// never reads lon. Any other lat requires both lat and lon to parse as doubles, or
		// NumberFormatException escapes.
		if(lat.equals("")){
			cv.put(Database.COS_LAT_RAD,"");
			cv.put(Database.SIN_LAT_RAD,"");
			cv.put(Database.COS_LON_RAD,"");
			cv.put(Database.SIN_LON_RAD,"");
		}else{
			// Worked example: lat 30 gives deg2rad 0.5236, so COS_LAT_RAD is 0.8660 and
			// SIN_LAT_RAD is 0.5; lon 0 gives COS_LON_RAD 1 and SIN_LON_RAD 0. These go in as REAL
			// values.
			cv.put(Database.COS_LAT_RAD, Math.cos(deg2rad(Double.parseDouble(lat))));
			cv.put(Database.SIN_LAT_RAD, Math.sin(deg2rad(Double.parseDouble(lat))));
			cv.put(Database.COS_LON_RAD, Math.cos(deg2rad(Double.parseDouble(lon))));
			cv.put(Database.SIN_LON_RAD, Math.sin(deg2rad(Double.parseDouble(lon))));
		}

		cv.put(Database.LAST_MODIFIED, last_modified);

		return sqLiteDatabase.insert(Database.MYDATABASE_TABLE_MEMBERS, null, cv);
	}

	/**
	 * UPDATE MEMBER
	 */
	public long Member_Update(String id, String regno_old, String regno_new, String name,
			String pet_name, String relation_id, String relationship,String relationship_sort_order,
			String prayer_group_id,String prayer_group,  String area, String address_kuwait,
			String address_india,String mobile, String whatsapp, String email,String paci_no,
			String dob, String wedding, String company_name, String company_tel,
			String blood_group, String home_parish,String in_kuwait,
			String display_order, String image,String family_photo,
			String lat,String lon,String last_modified) {

		// Rewrites every column of the MEMBERS rows whose id matches, deriving the trig columns as
		// Member_Insert does, and returns the number of rows changed. A result of 0 means no row
		// had that id; nothing is inserted in that case.
		ContentValues cv = new ContentValues();

		cv.put(Database.ID, id);
		cv.put(Database.REGNO_OLD, regno_old);
		cv.put(Database.REGNO_NEW, regno_new);
		cv.put(Database.NAME, name);
		cv.put(Database.PET_NAME, pet_name);
		cv.put(Database.RELATION_ID, relation_id);
		cv.put(Database.RELATIONSHIP, relationship);
		cv.put(Database.RELATIONSHIP_SORT_ORDER, relationship_sort_order);
		cv.put(Database.AREA, area);
		cv.put(Database.DOB, dob);
		cv.put(Database.WEDDING, wedding);
		cv.put(Database.ADDRESS_KUWAIT, address_kuwait);
		cv.put(Database.ADDRESS_INDIA, address_india);
		cv.put(Database.PRAYER_GROUP_ID, prayer_group_id);
		cv.put(Database.PRAYER_GROUP, prayer_group);
		cv.put(Database.MOBILE, mobile);
		cv.put(Database.WHATSAPP, whatsapp);
		cv.put(Database.EMAIL, email);
		cv.put(Database.PACI_NO, paci_no);
		cv.put(Database.COMPANY_NAME, company_name);
		cv.put(Database.COMPANY_TEL, company_tel);
		cv.put(Database.BLOOD_GROUP, blood_group);
		cv.put(Database.HOME_PARISH, home_parish);
		cv.put(Database.DISPLAY_ORDER, display_order);
		cv.put(Database.IN_KUWAIT, in_kuwait);
		cv.put(Database.IMAGE, image);
		cv.put(Database.FAMILY_PHOTO, family_photo);

		cv.put(Database.LAT, lat);
		cv.put(Database.LON, lon);   
		// Same rule as Member_Insert: an empty lat clears the trig columns, and a non-empty lat
		// needs both lat and lon to be numeric.
		if(lat.equals("")){
			cv.put(Database.COS_LAT_RAD,"");
			cv.put(Database.SIN_LAT_RAD,"");
			cv.put(Database.COS_LON_RAD,"");
			cv.put(Database.SIN_LON_RAD,"");
		}else{
			cv.put(Database.COS_LAT_RAD, Math.cos(deg2rad(Double.parseDouble(lat))));
			cv.put(Database.SIN_LAT_RAD, Math.sin(deg2rad(Double.parseDouble(lat))));
			cv.put(Database.COS_LON_RAD, Math.cos(deg2rad(Double.parseDouble(lon))));
			cv.put(Database.SIN_LON_RAD, Math.sin(deg2rad(Double.parseDouble(lon))));
		}

		cv.put(Database.LAST_MODIFIED, last_modified);
		
		// The int row count from update is widened to long for the return.
		return sqLiteDatabase.update(Database.MYDATABASE_TABLE_MEMBERS, cv,
				Database.ID + " =?", new String[] { id });
	}

	/**
	 * GET ALL FAMILY
	 */

	public Cursor get_allFamily(String reg) {
		// Returns the members of family reg other than the head: rows whose regno_new equals reg
		// and whose relation_id is not 1, ordered by display_order. The head comes from
		// getHeadMember instead.
		String[] columns = new String[] {Database.ID, Database.REGNO_OLD ,
				Database.REGNO_NEW ,Database.NAME ,
				Database.PRAYER_GROUP , Database.IMAGE , 
				Database.ADDRESS_KUWAIT , Database.ADDRESS_INDIA ,
				Database.FAMILY_PHOTO , Database.MOBILE , Database.WHATSAPP,
				Database.EMAIL ,Database.DOB , Database.BLOOD_GROUP , 
				Database.WEDDING ,Database.LAT , Database.LON ,
				Database.HOME_PARISH ,Database.AREA ,
				Database.RELATIONSHIP , Database.RELATION_ID ,
				Database.PACI_NO , Database.RELATIONSHIP_SORT_ORDER,
				Database.IN_KUWAIT};

		// relation_id has NUMERIC affinity, so the bound '1' compares as the number 1.
		// display_order values that are numbers sort numerically, so 2 comes before 10.
		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_MEMBERS, columns,
				Database.REGNO_NEW+" =? AND "+Database.RELATION_ID +"!=?", new String[] { reg ,"1"}, null, null,Database.DISPLAY_ORDER+" ASC");
	}

	/**
	 * Every member of every family, heads included, sorted by name.
	 */
	public Cursor getallMembers() {
		String[] columns = new String[] {Database.ID,Database.REGNO_OLD,
				Database.REGNO_NEW,Database.NAME,Database.PET_NAME,
				Database.PRAYER_GROUP,Database.PRAYER_GROUP_ID,
				Database.IMAGE,Database.ADDRESS_KUWAIT,
				Database.ADDRESS_INDIA,Database.FAMILY_PHOTO ,
				Database.MOBILE, Database.WHATSAPP,
				Database.EMAIL,Database.DOB , 
				Database.BLOOD_GROUP,Database.WEDDING , 
				Database.LAT,Database.LON,Database.HOME_PARISH,
				Database.AREA,Database.RELATIONSHIP,
				Database.RELATION_ID,Database.PACI_NO,
				Database.RELATIONSHIP_SORT_ORDER};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_MEMBERS, columns,
				null, null, null, null,Database.NAME+" ASC");
	}

	/**
	 * GET ALL FAMILY HOF's for distance sorting
	 */

	public Cursor queueAllMembers(double cos_rad_lat, double sin_rad_lat, 
			double cos_rad_lon, double sin_rad_lon) {
		// Ranks heads of family by closeness to a point given as the sin and cos of its latitude
		// and longitude in radians. distance_acos equals sinA·sinB + cosA·cosB·cos(lonA−lonB), the
		// cosine of the central angle, so a larger value is nearer and DESC puts the nearest
		// first. Example from 30°N 0°: a head at the same spot scores 1, and one at 30°N 1°E
		// scores 0.25 + 0.75·0.99985 = 0.99989, about 96 km away. Empty trig strings are read by
		// SQLite as 0 in arithmetic, so such rows score 0.
		return sqLiteDatabase.rawQuery("SELECT * ," + "(" + sin_rad_lat + "*\"" + Database.SIN_LAT_RAD + "\"+" + cos_rad_lat + "*\""
				+ Database.COS_LAT_RAD + "\"" + "*(" + sin_rad_lon + "*\"" + Database.SIN_LON_RAD+ "\"+" + cos_rad_lon +
				 "*\"" + Database.COS_LON_RAD + "\")) AS \"distance_acos\" FROM MEMBERS where relation_id = '1' ORDER BY " + "\"distance_acos\" DESC ", null);
	}

	/**
	 * GET FAMILY MEMBER
	 */
	public Cursor getMember(String memberid) {
		// Fetches MEMBERS rows by id. The schema does not make id unique, so the cursor can hold
		// more than one row. Unlike the list queries, this one also returns pet_name, company_name
		// and company_tel.
		String[] columns = new String[] {Database.ID,Database.REGNO_OLD,
				Database.REGNO_NEW , Database.NAME , Database.PRAYER_GROUP,
				Database.IMAGE , Database.ADDRESS_KUWAIT , 
				Database.ADDRESS_INDIA , Database.FAMILY_PHOTO ,
				Database.MOBILE,Database.WHATSAPP, Database.EMAIL,
				Database.DOB , Database.BLOOD_GROUP , Database.WEDDING , 
				Database.LAT , Database.LON , Database.HOME_PARISH ,
				Database.AREA ,Database.RELATIONSHIP,Database.RELATION_ID,
				Database.PACI_NO, Database.RELATIONSHIP_SORT_ORDER,
				Database.PET_NAME,Database.COMPANY_NAME,
				Database.COMPANY_TEL,Database.IN_KUWAIT};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_MEMBERS, columns,
				Database.ID +" =?", new String[] { memberid }, null, null,
				null);
	}


	/**
	 * Head of family family_id: rows whose regno_new equals it and whose relation_id is 1. The
	 * cursor is empty if the family has no such row.
	 */
	public Cursor getHeadMember(String family_id) {
		String[] columns = new String[] {Database.ID,Database.REGNO_OLD,
				Database.REGNO_NEW , Database.NAME , Database.PRAYER_GROUP,
				Database.IMAGE , Database.ADDRESS_KUWAIT , 
				Database.ADDRESS_INDIA , Database.FAMILY_PHOTO ,
				Database.MOBILE,Database.WHATSAPP, Database.EMAIL,
				Database.DOB , Database.BLOOD_GROUP , Database.WEDDING , 
				Database.LAT , Database.LON , Database.HOME_PARISH ,
				Database.AREA , Database.RELATIONSHIP, Database.RELATION_ID,
				Database.PACI_NO, Database.RELATIONSHIP_SORT_ORDER
		};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_MEMBERS, columns,
				Database.REGNO_NEW +" =? AND "+Database.RELATION_ID +" =?", new String[] { family_id,"1" }, null, null,
				null);
	}


	/**
	 * GET DISTINCT PRAYER GROUP
	 */
	public Cursor getDistinctPrayerGroup() 
	{
		// One row per prayer_group name. Grouping is by name alone, so if one name appears with
		// two different ids, SQLite returns the id from only one of those rows. An empty name
		// forms its own group, and so does null.
		String[] columns = new String[] { Database.PRAYER_GROUP_ID,
				Database.PRAYER_GROUP};

		return sqLiteDatabase.query(true,Database.MYDATABASE_TABLE_MEMBERS, columns, 
				null, null, Database.PRAYER_GROUP, null, null, null);
	}


	/**
	 * Scores rows as queueAllMembers does but keeps only heads whose score exceeds distance.
	 * distance is pasted into the SQL text, so it must be a numeric literal. Because the score is
	 * a cosine, a radius of r km corresponds to cos(r/6371): for 5 km, 5/6371 = 0.000785 rad and
	 * the threshold is about 0.9999997.
	 */
	public Cursor dis(String distance, double cos_rad_lat, double sin_rad_lat, 
			double cos_rad_lon, double sin_rad_lon) {
		// The score expression appears twice, once in the select list and once in WHERE, and both
		// copies must change together. The "(+" in the WHERE copy is a unary plus on the first
		// term.
		return sqLiteDatabase.rawQuery("SELECT * ," + "(" + sin_rad_lat + "*\"" + Database.SIN_LAT_RAD + "\"+" + cos_rad_lat + "*\""
				+ Database.COS_LAT_RAD + "\"" + "*(" + sin_rad_lon + "*\"" + Database.SIN_LON_RAD+ "\"+" + cos_rad_lon + 
				"*\"" + Database.COS_LON_RAD + "\")) AS \"distance_acos\"" + " FROM "  + Database.MYDATABASE_TABLE_MEMBERS + " WHERE ("
				+sin_rad_lat + " * \"" + Database.SIN_LAT_RAD + "\" +" + cos_rad_lat
				+ "* \"" + Database.COS_LAT_RAD	+ "\" * (+" + sin_rad_lon + "* \"" + Database.SIN_LON_RAD
				+ "\" + " + cos_rad_lon + "* \"" + Database.COS_LON_RAD + "\"))" + " >" + distance + " AND relation_id = '1' ORDER BY \"distance_acos\" DESC ", null);
	}


	/**
	 * Names with prayer group and image for all members, sorted by name.
	 */
	public Cursor getallMemberName() {
		String[] columns = new String[] {
				Database.NAME,Database.PRAYER_GROUP,Database.IMAGE};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_MEMBERS,
				columns, null, null, null, null, Database.NAME+" ASC");
	}

	/**
	 * Deletes MEMBERS rows by id and returns how many were removed; 0 if none matched.
	 */
	public int Delete_Members(String id) {
		int rowsDeleted = sqLiteDatabase.delete(Database.MYDATABASE_TABLE_MEMBERS,
				Database.ID +"=?", new String[] { id });
		return rowsDeleted;
	}


	/**
	 * Heads of family that have a non-empty lat, sorted by name. A NULL lat is also excluded,
	 * because a comparison with NULL is never true.
	 */
	public Cursor queueAllMembersHaveLocation() {

		String[] columns = new String[] {Database.ID, Database.REGNO_OLD ,
				Database.REGNO_NEW , Database.NAME , Database.PRAYER_GROUP ,
				Database.IMAGE ,Database.ADDRESS_KUWAIT , Database.ADDRESS_INDIA ,
				Database.FAMILY_PHOTO , Database.MOBILE , Database.WHATSAPP, 
				Database.EMAIL , Database.DOB , Database.BLOOD_GROUP , 
				Database.WEDDING , Database.LAT ,Database.LON ,
				Database.HOME_PARISH , Database.AREA ,
				Database.RELATIONSHIP , Database.RELATION_ID ,
				Database.PACI_NO , Database.RELATIONSHIP_SORT_ORDER};

		// GROUP BY id merges rows that share an id into a single result row.
		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_MEMBERS, columns,
				Database.LAT +" <> '' AND "+Database.RELATION_ID + "='1'", null, Database.ID, null,
				Database.NAME+" ASC");
	}


	/**
	 * Members whose dob ends with date. The pattern is '%' followed by date, so only the tail is
	 * compared: date 'ab' matches 'xab' but not 'abx'. LIKE ignores ASCII case, and any '%' or '_'
	 * inside date acts as a wildcard.
	 */
	public Cursor queue_by_date(String date) {

		String[] columns = new String[] {Database.ID, Database.REGNO_OLD ,
				Database.REGNO_NEW , Database.NAME , Database.PRAYER_GROUP ,
				Database.IMAGE ,Database.ADDRESS_KUWAIT , Database.ADDRESS_INDIA ,
				Database.FAMILY_PHOTO , Database.MOBILE , Database.WHATSAPP, 
				Database.EMAIL , Database.DOB , Database.BLOOD_GROUP , 
				Database.WEDDING , Database.LAT ,Database.LON ,
				Database.HOME_PARISH , Database.AREA ,
				Database.RELATIONSHIP , Database.RELATION_ID ,
				Database.PACI_NO , Database.RELATIONSHIP_SORT_ORDER};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_MEMBERS, columns,
				Database.DOB+" LIKE ?", new String[] { "%"+date }, null, null,Database.NAME+" ASC");
	}

	/**
	 * CREATE QUERY FOR DATE OF BIRTH
	 */
	public Cursor qet_mem_dob() {

		// Ids and dobs of members whose dob is non-empty, by name; a NULL dob is left out too.
		String[] columns = new String[] {Database.ID,Database.DOB};

		return sqLiteDatabase.query(
				Database.MYDATABASE_TABLE_MEMBERS,
				columns,Database.DOB+"<>''", null, null, null,Database.NAME+" ASC");
	}


	/**
	 * Same suffix match as queue_by_date, applied to the wedding column instead of dob.
	 */
	public Cursor queue_anniversary(String date) {

		String[] columns = new String[] {Database.ID, Database.REGNO_OLD ,
				Database.REGNO_NEW , Database.NAME , Database.PRAYER_GROUP ,
				Database.IMAGE ,Database.ADDRESS_KUWAIT , Database.ADDRESS_INDIA ,
				Database.FAMILY_PHOTO , Database.MOBILE , Database.WHATSAPP, 
				Database.EMAIL , Database.DOB , Database.BLOOD_GROUP , 
				Database.WEDDING , Database.LAT ,Database.LON ,
				Database.HOME_PARISH , Database.AREA ,
				Database.RELATIONSHIP , Database.RELATION_ID ,
				Database.PACI_NO , Database.RELATIONSHIP_SORT_ORDER};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_MEMBERS, columns,
				Database.WEDDING+" LIKE ?", new String[] { "%"+date }, null, null,Database.NAME+" ASC");
	}

	/**
	 * CREATE QUERY FOR ANNIVERSAR
	 */
	public Cursor qet_mem_anniversary() {

		// Ids and wedding values of members with a non-empty wedding, by name; a NULL wedding is
		// excluded as well.
		String[] columns = new String[] {Database.ID,Database.WEDDING};

		return sqLiteDatabase.query(
				Database.MYDATABASE_TABLE_MEMBERS,
				columns, Database.WEDDING+"<>''", null, null, null,Database.NAME+" ASC");
	}


	/**
	 * ACHANS MESSAGE
	 */

	public long insert_message(String id, String vicar_message,
			String asst_vicar_message,String last_modified,
			String secretary_message) 
	{
		// Appends one row of messages. MESSAGES has no key, so a second insert without a
		// delete_message in between leaves two rows, and getachenMessage then returns both.
		ContentValues cv = new ContentValues();

		cv.put(Database.ACHANS_MESSAGE_ID, id);
		cv.put(Database.VICAR_MESSAGE, vicar_message);
		cv.put(Database.ASSOCIATE_VICAR_MESSAGE, asst_vicar_message);
		cv.put(Database.SECRETARY_MESSAGE, secretary_message);
		cv.put(Database.ACHANS_MESSAGE_MODIFIED, last_modified);

		return sqLiteDatabase.insert(Database.MYDATABASE_TABLE_ACHANS_MESSAGES, null, cv);
	}

	/**
	 * The null where clause removes every row in MESSAGES.
	 */
	public int delete_message() {
		int rowsDeleted = sqLiteDatabase.delete(Database.MYDATABASE_TABLE_ACHANS_MESSAGES,
				null, null);
		return rowsDeleted;
	}
	/**
	 * All rows, unordered. Columns come back in a different order from the insert arguments, with
	 * last_modified before secretary_message.
	 */
	public Cursor getachenMessage() 
	{
		String[] columns = new String[] {Database.ACHANS_MESSAGE_ID,
				Database.VICAR_MESSAGE,Database.ASSOCIATE_VICAR_MESSAGE,
				Database.ACHANS_MESSAGE_MODIFIED,Database.SECRETARY_MESSAGE};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_ACHANS_MESSAGES, columns,
				null, null, null, null,null);
	}


	/**
	 * FAMILY PRAYER MEETING
	 */

	public long insertMeeting(String id, String hof_id, String hof_name,String prayer_group, String hof_image,
			String date, long timestamp, String address,String phone1,
			String phone2,String latitude,String longitude,String last_modified) 
	{		

		// Appends one prayer meeting. timestamp is a long stored in the integer column; the read
		// queries return it but sort by host name.
		ContentValues cv = new ContentValues();

		cv.put(Database.PRAYER_MEET_ID, id);
		cv.put(Database.PRAYER_MEET_HOF, hof_id);
		cv.put(Database.PRAYER_HOF_NAME, hof_name);
		cv.put(Database.PRAYER_MEET_GROUP, prayer_group);
		cv.put(Database.PRAYER_HOF_IMAGE, hof_image);
		cv.put(Database.PRAYER_MEET_DATE, date);
		cv.put(Database.PRAYER_MEET_TIMESTAMP, timestamp);
		cv.put(Database.PRAYER_MEET_HOF_ADDRESS, address);
		cv.put(Database.PRAYER_HOF_PHONE1, phone1);
		cv.put(Database.PRAYER_HOF_PHONE2, phone2);
		cv.put(Database.PRAYER_HOF_LATITUDE, latitude);
		cv.put(Database.PRAYER_HOF_LONGITUDE, longitude);
		cv.put(Database.PRAYER_MEET_LAST_MODIFIED, last_modified);

		return sqLiteDatabase.insert(Database.MYDATABASE_TABLE_PRAYER_MEETING, null, cv);
	}

	public long updateMeeting(String id, String hof_id, String hof_name,
			String prayer_group, String hof_image,String date, long timestamp,
			String address,String phone1,String phone2,String latitude,
			String longitude,String last_modified) {	

		// Overwrites the meeting rows whose pm_id matches and returns the count changed, 0 when
		// none matched.
		ContentValues cv = new ContentValues();

		cv.put(Database.PRAYER_MEET_ID, id);
		cv.put(Database.PRAYER_MEET_HOF, hof_id);
		cv.put(Database.PRAYER_HOF_NAME, hof_name);
		cv.put(Database.PRAYER_MEET_GROUP, prayer_group);
		cv.put(Database.PRAYER_HOF_IMAGE, hof_image);
		cv.put(Database.PRAYER_MEET_DATE, date);
		cv.put(Database.PRAYER_MEET_TIMESTAMP, timestamp);
		cv.put(Database.PRAYER_MEET_HOF_ADDRESS, address);
		cv.put(Database.PRAYER_HOF_PHONE1, phone1);
		cv.put(Database.PRAYER_HOF_PHONE2, phone2);
		cv.put(Database.PRAYER_HOF_LATITUDE, latitude);
		cv.put(Database.PRAYER_HOF_LONGITUDE, longitude);
		cv.put(Database.PRAYER_MEET_LAST_MODIFIED, last_modified);

		return sqLiteDatabase.update(Database.MYDATABASE_TABLE_PRAYER_MEETING, cv, 
				Database.PRAYER_MEET_ID +"=?", new String[] { id });
	}

	/**
	 * Deletes meetings by pm_id and returns how many rows went.
	 */
	public int Delete_Meeting(String id) {
		int rowsDeleted = sqLiteDatabase.delete(Database.MYDATABASE_TABLE_PRAYER_MEETING,
				Database.PRAYER_MEET_ID +"=?", new String[] { id });
		return rowsDeleted;
	}

	/**
	 * All meetings, sorted by host name.
	 */
	public Cursor queue_meeting() {

		String[] columns = new String[] {Database.PRAYER_MEET_ID, 
				Database.PRAYER_MEET_HOF ,Database.PRAYER_HOF_NAME, 
				Database.PRAYER_HOF_IMAGE , Database.PRAYER_MEET_DATE ,
				Database.PRAYER_MEET_TIMESTAMP ,Database.PRAYER_MEET_HOF_ADDRESS , 
				Database.PRAYER_HOF_PHONE1 ,Database.PRAYER_HOF_PHONE2 , 
				Database.PRAYER_HOF_LATITUDE , Database.PRAYER_HOF_LONGITUDE ,
				Database.PRAYER_MEET_LAST_MODIFIED , Database.PRAYER_MEET_GROUP };

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_PRAYER_MEETING, columns,
				null, null, null, null,Database.PRAYER_HOF_NAME+" ASC");
	}

	/**
	 * Meetings whose pm_date starts with date, a prefix match on date + '%'; for example, 'ab'
	 * matches 'abx' but not 'xab'. Results are sorted by host name.
	 */
	public Cursor get_Meeting(String date) {

		String[] columns = new String[] {Database.PRAYER_MEET_ID, 
				Database.PRAYER_MEET_HOF ,Database.PRAYER_HOF_NAME, 
				Database.PRAYER_HOF_IMAGE , Database.PRAYER_MEET_DATE ,
				Database.PRAYER_MEET_TIMESTAMP ,Database.PRAYER_MEET_HOF_ADDRESS , 
				Database.PRAYER_HOF_PHONE1 ,Database.PRAYER_HOF_PHONE2 , 
				Database.PRAYER_HOF_LATITUDE , Database.PRAYER_HOF_LONGITUDE ,
				Database.PRAYER_MEET_LAST_MODIFIED , Database.PRAYER_MEET_GROUP };

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_PRAYER_MEETING, columns, 
				Database.PRAYER_MEET_DATE + " LIKE ?", new String[] { date+"%" },
				null, null,Database.PRAYER_HOF_NAME+" ASC");
	}



	/**
	 * NEWS & EVENTS
	 */

	public long insert_news(String id, String date, String year, String tittle,
			String last_updated, String time_stamp,String content,String image) 
	{

		// Appends one news item. The argument order differs from the column order: last_updated
		// and time_stamp come before content and image.
		ContentValues cv = new ContentValues();

		cv.put(Database.NEWS_ID, id);
		cv.put(Database.NEWS_DATE, date);
		cv.put(Database.NEWS_YEAR, year);
		cv.put(Database.NEWS_TITLE, tittle);
		cv.put(Database.NEWS_CONTENT, content);
		cv.put(Database.NEWS_IMAGE, image);
		cv.put(Database.NEWS_TIME_STAMP, time_stamp);
		cv.put(Database.NEWS_LAST_UPDATED, last_updated);

		return sqLiteDatabase.insert(Database.MYDATABASE_TABLE_NEWS_EVENTS, null, cv);
	}

	public long update_news(String id, String date, String year, String tittle,
			String last_updated, String time_stamp,String content,String image) 
	{

		// Overwrites the news rows whose news_id matches and returns the count changed, 0 when
		// none matched.
		ContentValues cv = new ContentValues();

		cv.put(Database.NEWS_ID, id);
		cv.put(Database.NEWS_DATE, date);
		cv.put(Database.NEWS_YEAR, year);
		cv.put(Database.NEWS_TITLE, tittle);
		cv.put(Database.NEWS_CONTENT, content);
		cv.put(Database.NEWS_IMAGE, image);
		cv.put(Database.NEWS_TIME_STAMP, time_stamp);
		cv.put(Database.NEWS_LAST_UPDATED, last_updated);

		return sqLiteDatabase.update(Database.MYDATABASE_TABLE_NEWS_EVENTS, cv, Database.NEWS_ID +"=?", new String[] { id });
	}

	/**
	 * Deletes news rows by news_id and returns how many were removed.
	 */
	public int delete_news(String id) {
		int rowsDeleted = sqLiteDatabase.delete(Database.MYDATABASE_TABLE_NEWS_EVENTS,
				Database.NEWS_ID +"=?", new String[] { id });
		return rowsDeleted;
	}

	/**
	 * All news, largest news_time_stamp first.
	 */
	public Cursor get_news() {

		String[] columns = new String[] {Database.NEWS_ID,Database.NEWS_DATE,
				Database.NEWS_YEAR,Database.NEWS_TITLE,
				Database.NEWS_TIME_STAMP,Database.NEWS_LAST_UPDATED,
				Database.NEWS_CONTENT,Database.NEWS_IMAGE};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_NEWS_EVENTS, columns,
				null, null, null, null,Database.NEWS_TIME_STAMP+" DESC");
	}

	/**
	 * OBITUARY
	 */
	public long insert_obituary(String id, String name, String date,String description,
			String timestamp,String last_updated,String url) 
	{

		// Appends one obituary. url is the last parameter, though it is stored next to
		// description.
		ContentValues cv = new ContentValues();

		cv.put(Database.OBITUARY_ID, id);
		cv.put(Database.OBITUARY_NAME, name);
		cv.put(Database.OBITUARY_DATE, date);
		cv.put(Database.OBITUARY_DESCRIPTION, description);
		cv.put(Database.OBITUARY_URL, url);
		cv.put(Database.OBITUARY_TIMESTAMP, timestamp);
		cv.put(Database.OBITUARY_LAST_UPDATED, last_updated);

		return sqLiteDatabase.insert(Database.MYDATABASE_TABLE_OBITUARY, null, cv);
	}

	public long update_obituary(String id, String name, String date,String description,
			String timestamp,String last_updated,String url) 
	{

		// Overwrites the obituary rows whose obituary_id matches and returns the count changed.
		ContentValues cv = new ContentValues();

		cv.put(Database.OBITUARY_ID, id);
		cv.put(Database.OBITUARY_NAME, name);
		cv.put(Database.OBITUARY_DATE, date);
		cv.put(Database.OBITUARY_URL, url);
		cv.put(Database.OBITUARY_DESCRIPTION, description);
		cv.put(Database.OBITUARY_TIMESTAMP, timestamp);
		cv.put(Database.OBITUARY_LAST_UPDATED, last_updated);

		return sqLiteDatabase.update(Database.MYDATABASE_TABLE_OBITUARY, cv, Database.OBITUARY_ID +"=?", new String[] { id });
	}

	/**
	 * Deletes obituary rows by obituary_id and returns the number removed.
	 */
	public int delete_obituary(String id) {
		int rowsDeleted = sqLiteDatabase.delete(Database.MYDATABASE_TABLE_OBITUARY,
				Database.OBITUARY_ID +"=?", new String[] { id });
		return rowsDeleted;
	}

	/**
	 * The select list leaves out obituary_timestamp, yet the rows are sorted on it, descending.
	 */
	public Cursor get_obituary() {

		String[] columns = new String[] {Database.OBITUARY_ID,Database.OBITUARY_NAME,Database.OBITUARY_DATE,
				Database.OBITUARY_DESCRIPTION,Database.OBITUARY_URL,Database.OBITUARY_LAST_UPDATED};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_OBITUARY, columns,
				null, null, null, null,Database.OBITUARY_TIMESTAMP+" DESC");
	}

	/**
	 * FLASH-NEWS&ALERTS
	 */
	public long insert_flashnews(String id, String content, String status,String last_updated) 
	{

		// Appends one flash item. Only a status of '1' makes it visible to get_flashnews.
		ContentValues cv = new ContentValues();

		cv.put(Database.FLASH_ID, id);
		cv.put(Database.FLASH_CONTENT, content);
		cv.put(Database.FLASH_STATUS, status);
		cv.put(Database.FLASH_LAST_UPDATED, last_updated);

		return sqLiteDatabase.insert(Database.MYDATABASE_TABLE_FLASHNEWS, null, cv);
	}

	public long update_flashnews(String id, String content, String status,String last_updated) 
	{

		// Overwrites flash rows by flash_id; changing status away from '1' hides the item from
		// get_flashnews.
		ContentValues cv = new ContentValues();

		cv.put(Database.FLASH_ID, id);
		cv.put(Database.FLASH_CONTENT, content);
		cv.put(Database.FLASH_STATUS, status);
		cv.put(Database.FLASH_LAST_UPDATED, last_updated);

		return sqLiteDatabase.update(Database.MYDATABASE_TABLE_FLASHNEWS, cv, Database.FLASH_ID +"=?", new String[] { id });
	}

	public int delete_flashnews(String id) {
		int rowsDeleted = sqLiteDatabase.delete(Database.MYDATABASE_TABLE_FLASHNEWS,
				Database.FLASH_ID +"=?", new String[] { id });
		return rowsDeleted;
	}


	/**
	 * Only rows with status '1' are returned, and flash_id is not among the selected columns.
	 */
	public Cursor get_flashnews() {

		String[] columns = new String[] {Database.FLASH_CONTENT,
				Database.FLASH_STATUS,Database.FLASH_LAST_UPDATED};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_FLASHNEWS, columns,
				Database.FLASH_STATUS +"='1'", null, null, null,null);
	}

	/**
	 * WORSHIP TIME
	 */
	public long insert_worship(String id, String title, String day,String time,String last_modfied) 
	{
		// Appends one worship time; the row can later be changed or removed by worship_id.
		ContentValues cv = new ContentValues();

		cv.put(Database.WORSHIP_ID, id);
		cv.put(Database.WORSHIP_TITLE, title);
		cv.put(Database.WORSHIP_DAY, day);
		cv.put(Database.WORSHIP_TIME, time);
		cv.put(Database.WORSHIP_LAST_MODIFIED, last_modfied);

		return sqLiteDatabase.insert(Database.MYDATABASE_TABLE_WORSHIPTIME, null, cv);
	}

	public long update_worship(String id, String title, String day,String time,String last_modfied) 
	{
		// Overwrites worship rows by worship_id and returns the count changed.
		ContentValues cv = new ContentValues();

		cv.put(Database.WORSHIP_ID, id);
		cv.put(Database.WORSHIP_TITLE, title);
		cv.put(Database.WORSHIP_DAY, day);
		cv.put(Database.WORSHIP_TIME, time);
		cv.put(Database.WORSHIP_LAST_MODIFIED, last_modfied);

		return sqLiteDatabase.update(Database.MYDATABASE_TABLE_WORSHIPTIME, cv, 
				Database.WORSHIP_ID +"=?", new String[] { id });
	}

	/**
	 * Deletes worship rows by worship_id and returns the number removed.
	 */
	public int delete_worship(String id) {
		int rowsDeleted = sqLiteDatabase.delete(Database.MYDATABASE_TABLE_WORSHIPTIME,
				Database.WORSHIP_ID +"=?", new String[] { id });
		return rowsDeleted;
	}

	/**
	 * No ORDER BY, so rows come back in whatever order SQLite scans them.
	 */
	public Cursor get_worship() {

		String[] columns = new String[] {Database.WORSHIP_ID,
				Database.WORSHIP_TITLE,Database.WORSHIP_DAY,
				Database.WORSHIP_TIME};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_WORSHIPTIME, columns,
				null, null, null, null,null);
	}


	/**
	 * IMDOOTHAN
	 */
	public long insert_imdoothan(String id, String date, String title,String content,String last_updated,String timestamp) 
	{
		// Appends one item. content is stored under the imdoothan_content column, and last_updated
		// comes before timestamp in the parameter list.
		ContentValues cv = new ContentValues();

		cv.put(Database.IMDOOTHAN_ID, id);
		cv.put(Database.IMDOOTHAN_DATE, date);
		cv.put(Database.IMDOOTHAN_TITLE, title);
		cv.put(Database.IMDOOTHAN_URL, content);
		cv.put(Database.IMDOOTHAN_TIME_STAMP, timestamp);
		cv.put(Database.IMDOOTHAN_LAST_UPDATED, last_updated);

		return sqLiteDatabase.insert(Database.MYDATABASE_TABLE_IMDOOTHAN, null, cv);
	}

	public long update_imdoothan(String id, String date, String title,String content,String last_updated,String timestamp) 
	{
		// Overwrites rows by imdoothan_id and returns the count changed.
		ContentValues cv = new ContentValues();

		cv.put(Database.IMDOOTHAN_ID, id);
		cv.put(Database.IMDOOTHAN_DATE, date);
		cv.put(Database.IMDOOTHAN_TITLE, title);
		cv.put(Database.IMDOOTHAN_URL, content);
		cv.put(Database.IMDOOTHAN_TIME_STAMP, timestamp);
		cv.put(Database.IMDOOTHAN_LAST_UPDATED, last_updated);

		return sqLiteDatabase.update(Database.MYDATABASE_TABLE_IMDOOTHAN, cv,
				Database.IMDOOTHAN_ID +"=?", new String[] { id });
	}

	/**
	 * Deletes rows by imdoothan_id and returns the number removed.
	 */
	public int delete_imdoothan(String id) {
		int rowsDeleted = sqLiteDatabase.delete(Database.MYDATABASE_TABLE_IMDOOTHAN,
				Database.IMDOOTHAN_ID +"=?", new String[] { id });
		return rowsDeleted;
	}

	/**
	 * All items, largest timestamp first.
	 */
	public Cursor get_imdoothan() {

		String[] columns = new String[] {Database.IMDOOTHAN_ID,
				Database.IMDOOTHAN_DATE,Database.IMDOOTHAN_TITLE,Database.IMDOOTHAN_URL,
				Database.IMDOOTHAN_TIME_STAMP,Database.IMDOOTHAN_LAST_UPDATED};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_IMDOOTHAN, columns,
				null, null, null, null,Database.IMDOOTHAN_TIME_STAMP+" DESC");
	}
	

	/**
	 * id is an int spliced inside quotes into the where text. With the column's NUMERIC affinity,
	 * '5' compares equal to a stored 5.
	 */
	public Cursor getimdoothanById(int id) {

		String[] columns = new String[] {Database.IMDOOTHAN_ID,
				Database.IMDOOTHAN_DATE,Database.IMDOOTHAN_TITLE,
				Database.IMDOOTHAN_URL,Database.IMDOOTHAN_TIME_STAMP,
				Database.IMDOOTHAN_LAST_UPDATED};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_IMDOOTHAN, columns,
				Database.IMDOOTHAN_ID +"= '"+id+"'",null,null, null,null);
	}

	/**
	 * CHURCH HISTORY
	 */
	public long insert_history(String id, String content,String bishops,String last_modified) 
	{
		// Appends one history row. There is no update method for this table; DeleteHistory empties
		// it.
		ContentValues cv = new ContentValues();

		cv.put(Database.CHURCH_HIST_ID, id);
		cv.put(Database.CHURCH_HIST_CONTENT, content);
		cv.put(Database.CHURCH_HIST_BISHOPS, bishops);
		cv.put(Database.CHURCH_HIST_LAST_MODIFIED, last_modified);

		return sqLiteDatabase.insert(Database.MYDATABASE_TABLE_CHURCH_HISTORY, null, cv);
	}

	/**
	 * Clears the whole history table.
	 */
	public int DeleteHistory() {
		int rowsDeleted = sqLiteDatabase.delete(Database.MYDATABASE_TABLE_CHURCH_HISTORY,
				null, null);
		return rowsDeleted;
	}

	/**
	 * Every history row, with no filter or order.
	 */
	public Cursor get_history() {

		String[] columns = new String[] {Database.CHURCH_HIST_ID,
				Database.CHURCH_HIST_CONTENT,Database.CHURCH_HIST_BISHOPS,
				Database.CHURCH_HIST_LAST_MODIFIED};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_CHURCH_HISTORY, columns,
				null, null, null, null,null);
	}

	/**
	 * SPECIAL OCCASION
	 */

	public long insert_speciloccasion(String tittle,String readings) 
	{
		// Appends one occasion; its id is assigned by autoincrement.
		ContentValues cv = new ContentValues();

		cv.put(Database.TITTLE, tittle);
		cv.put(Database.READINGS, readings);

		return sqLiteDatabase.insert(Database.MYDATABASE_TABLE_SPECIALOCCASION, null, cv);
	}

	/**
	 * Clears every special occasion row.
	 */
	public int Delete_SpecialOccasion() {
		int rowsDeleted = sqLiteDatabase.delete(Database.MYDATABASE_TABLE_SPECIALOCCASION,
				null, null);
		return rowsDeleted;
	}


	/**
	 * One row per distinct title, in alphabetical order; only the title column is returned.
	 */
	public Cursor get_specialoccasions() {

		String[] columns = new String[] {Database.TITTLE};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_SPECIALOCCASION,
				columns, null, null, Database.TITTLE, null, Database.TITTLE+" ASC");
	}

	/**
	 * Readings for one title by exact match. There is more than one row if that title was inserted
	 * more than once.
	 */
	public Cursor get_specialoccasions(String title) {

		String[] columns = new String[] {Database.TITTLE,
				Database.READINGS};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_SPECIALOCCASION, columns,
				Database.TITTLE +"=?", new String[] { title }, null, null, null);
	}


	/**
	 * COMMITTEE
	 */
	public long insertCommittee(String member_id, String member_name,String member_phone,
			String member_phone1,String member_email1,String member_email2,
			String cat_id,String cat_name,String cat_position_id,String cat_position_name,
			String cat_sort_order,String cat_position_sort_order) 
	{

		// Appends one committee row, carrying its category and position data alongside the
		// member's own fields.
		ContentValues cv = new ContentValues();

		cv.put(Database.COMMITTEE_MEM_ID, member_id);
		cv.put(Database.COMMITTEE_MEM_NAME, member_name);
		cv.put(Database.COMMITTEE_MEM_PHONE, member_phone);
		cv.put(Database.COMMITTEE_MEM_PHONE1, member_phone1);
		cv.put(Database.COMMITTEE_MEM_EMAIL1, member_email1);
		cv.put(Database.COMMITTEE_MEM_EMAIL2, member_email2);
		cv.put(Database.COMMITTEE_CAT_ID, cat_id);
		cv.put(Database.COMMITTEE_CAT_NAME, cat_name);
		cv.put(Database.COMMITTEE_CAT_POS_ID, cat_position_id);
		cv.put(Database.COMMITTEE_CAT_POS_NAME, cat_position_name);
		cv.put(Database.COMMITTEE_CAT_SORT_ORDER, cat_sort_order);
		cv.put(Database.COMMITTEE_CAT_POS_SORT_ORDER, cat_position_sort_order);

		return sqLiteDatabase.insert(Database.MYDATABASE_TABLE_COMMITTEE, null, cv);
	}

	/**
	 * Clears the whole committee table.
	 */
	public int delete_Committee() {
		int rowsDeleted = sqLiteDatabase.delete(Database.MYDATABASE_TABLE_COMMITTEE,
				null, null);
		return rowsDeleted;
	}

	// COMMITTEE - GET DISTINCT CATEGORY

	public Cursor getDistinctCommittee() {
		// Distinct category names. DISTINCT and GROUP BY on this single column give the same one
		// row per name, and no order is requested.
		String[] columns = new String[] { Database.COMMITTEE_CAT_NAME};
		return sqLiteDatabase.query(true,Database.MYDATABASE_TABLE_COMMITTEE, columns, 
				null, null, Database.COMMITTEE_CAT_NAME, null, null, null);
	}

	/**
	 * All committee rows, ordered by category sort order and then by position sort order. Numeric
	 * sort values compare as numbers, so 2 comes before 10. The sort columns themselves are not
	 * returned.
	 */
	public Cursor getCommitteeMembers() {
		String[] columns = new String[] { Database.COMMITTEE_MEM_ID,
				Database.COMMITTEE_MEM_NAME,Database.COMMITTEE_MEM_PHONE,
				Database.COMMITTEE_MEM_PHONE1,
				Database.COMMITTEE_MEM_EMAIL1,Database.COMMITTEE_MEM_EMAIL2,
				Database.COMMITTEE_CAT_ID, Database.COMMITTEE_CAT_NAME,
				Database.COMMITTEE_CAT_POS_ID, 
				Database.COMMITTEE_CAT_POS_NAME };

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_COMMITTEE, columns,
				null, null, null, null, Database.COMMITTEE_CAT_SORT_ORDER+" ASC"
						+","+Database.COMMITTEE_CAT_POS_SORT_ORDER+" ASC");
	}

	/**
	 * LECTIONARY
	 */
	public long insert_lectionary(String month, String date, String tittle,String lesson1,
			String lesson2,String gospel1,String gospel2,String reading1,String reading2) 
	{
		// Appends one lectionary row. Its autoincrement id fixes where it appears in the month and
		// week lists.
		ContentValues cv = new ContentValues();

		cv.put(Database.MONTH, month);
		cv.put(Database.DATE, date);
		cv.put(Database.TITTLE, tittle);
		cv.put(Database.LESSON1, lesson1);
		cv.put(Database.LESSON2, lesson2);
		cv.put(Database.GOSPEL1, gospel1);
		cv.put(Database.GOSPEL2, gospel2);
		cv.put(Database.READING1, reading1);
		cv.put(Database.READING2, reading2);

		return sqLiteDatabase.insert(Database.MYDATABASE_TABLE_LECTIONARY, null, cv);
	}

	/**
	 * Clears the whole lectionary table.
	 */
	public int delete_lectionary() {
		int rowsDeleted = sqLiteDatabase.delete(Database.MYDATABASE_TABLE_LECTIONARY,
				null, null);
		return rowsDeleted;
	}


	/**
	 * One row per month, ordered by an id taken from a row of that month. If each month's rows
	 * were inserted together, months come out in the order they were inserted.
	 */
	public Cursor Get_Lectionary_Month() {

		String[] columns = new String[] {Database.MONTH};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_LECTIONARY,
				columns, null, null, Database.MONTH, null, Database.ID+" ASC");
	}

	/**
	 * All rows for one month, matched exactly, in insertion order by id.
	 */
	public Cursor Get_Lectionary_Weeks(String month) {

		String[] columns = new String[] {Database.DATE,
				Database.TITTLE,Database.LESSON1,
				Database.LESSON2,
				Database.GOSPEL1,Database.GOSPEL2,
				Database.READING1,Database.READING2};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_LECTIONARY, columns, 
				Database.MONTH +"=?", new String[] { month }, null, null,Database.ID+" ASC");
	}


	/**
	 * PARISH
	 */
	public long insert_parish(String parish_id, String parish_name,
							  String parish_vicar_id,String parish_address,
							  String parish_image,String parish_email,String parish_website,
							  String parish_phone,String parish_phone1,String parish_landline1,
							  String parish_landline2,String parish_latitude,String parish_longitude, String last_modified)
	{

		// Appends one parish. Note that email precedes website in the parameters, the reverse of
		// their schema order.
		ContentValues cv = new ContentValues();

		cv.put(Database.PARISH_ID, parish_id);
		cv.put(Database.PARISH_NAME, parish_name);
		cv.put(Database.PARISH_VICAR_ID, parish_vicar_id);
		cv.put(Database.PARISH_ADDRESS, parish_address);
		cv.put(Database.PARISH_IMAGE, parish_image);
		cv.put(Database.PARISH_EMAIL, parish_email);
		cv.put(Database.PARISH_WEBSITE, parish_website);
		cv.put(Database.PARISH_PHONE, parish_phone);
		cv.put(Database.PARISH_PHONE1, parish_phone1);
		cv.put(Database.PARISH_LANDLINE1, parish_landline1);
		cv.put(Database.PARISH_LANDLINE2, parish_landline2);
		cv.put(Database.PARISH_LATITUDE, parish_latitude);
		cv.put(Database.PARISH_LONGITUDE, parish_longitude);
		cv.put(Database.PARISH_MODIFIED, last_modified);

		return sqLiteDatabase.insert(Database.MYDATABASE_TABLE_PARISH, null, cv);
	}

	/**
	 * Clears every parish row.
	 */
	public int delete_parish() {
		int rowsDeleted = sqLiteDatabase.delete(Database.MYDATABASE_TABLE_PARISH,
				null, null);
		return rowsDeleted;
	}

	/**
	 * All parish rows with every column, unordered.
	 */
	public Cursor get_Parish() {

		String[] columns = new String[] {Database.PARISH_ID, Database.PARISH_NAME,
				Database.PARISH_VICAR_ID,Database.PARISH_ADDRESS,
				Database.PARISH_IMAGE,
				Database.PARISH_EMAIL,Database.PARISH_WEBSITE,
				Database.PARISH_PHONE,Database.PARISH_PHONE1,
				Database.PARISH_LANDLINE1,Database.PARISH_LANDLINE2,Database.PARISH_LATITUDE,
				Database.PARISH_LONGITUDE,Database.PARISH_MODIFIED};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_PARISH, columns,
				null, null, null, null,null);
	}

	/**
	 * Coordinates, name and address of every parish, with coordinates still as stored strings.
	 */
	public Cursor get_Parish_Location() {

		String[] columns = new String[] {Database.PARISH_LATITUDE,
				Database.PARISH_LONGITUDE,Database.PARISH_NAME,
				Database.PARISH_ADDRESS};

		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_PARISH, columns,
				null, null, null, null, null);
	}

	/**
	 * DIRECTORYMAP INDEX
	 */
	public long insert_directory_mapindex(String key, String value)
	{

		// Appends one key/value pair. The table does not reject a duplicate key.
		ContentValues cv = new ContentValues();

		cv.put(Database.KEY, key);
		cv.put(Database.VALUE, value);

		return sqLiteDatabase.insert(Database.MYDATABASE_TABLE_DirectorymapIndex, null, cv);

	}

	/**
	 * Sets value and key on every row whose key matches and returns the count changed. A result of
	 * 0 means no row had that key, and nothing is inserted.
	 */
	public long update_directory_mapindex(String key, String value) {

		ContentValues cv = new ContentValues();

		cv.put(Database.KEY, key);
		cv.put(Database.VALUE, value);

		return sqLiteDatabase.update(Database.MYDATABASE_TABLE_DirectorymapIndex, cv, 
				Database.KEY +" =?", new String[] { key });
	}

	/**
	 * create QUERY FOR DIRECTORYMAP INDEX
	 */
	public Cursor get_DirectoryMapIndex() {

		// Every key/value row, unordered.
		String[] columns = new String[] { Database.KEY, Database.VALUE };
		return sqLiteDatabase.query(Database.MYDATABASE_TABLE_DirectorymapIndex,
				columns, null, null, null, null, null);
	}

	/**
	 * Clears the whole map index table.
	 */
	public int Delete_DirectoryIndex() {
		int rowsDeleted = sqLiteDatabase.delete(Database.MYDATABASE_TABLE_DirectorymapIndex,
				null, null);
		return rowsDeleted;
	}


	/**
	 * Non-static inner class, so it reads the outer instance's context and the static DB_PATH. It
	 * puts an asset-copy step ahead of SQLiteOpenHelper's usual create-and-open.
	 */
	public class SQLiteHelper extends SQLiteOpenHelper {

		/**
		 * The factory is null in both open methods, so SQLite's default cursors are used.
		 */
		public SQLiteHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		/**
		 * Reports whether a database file at DB_PATH can be opened. Any exception, including one
		 * for a missing file, counts as not present.
		 */
		private boolean checkDataBase() {
			SQLiteDatabase checkDB = null;

			try {

				// OPEN_READONLY without a create flag, so this check does not create a file.
				checkDB = SQLiteDatabase.openDatabase(DB_PATH, null,
						SQLiteDatabase.OPEN_READONLY);

			} catch (Exception e) {
				// database doesn't exist
			}

			// The probe handle is closed right away; only whether the open succeeded matters.
			if (checkDB != null) {
				checkDB.close();
			}

			return checkDB != null ? true : false;
		}


		public void createDataBase() throws IOException {

			// The copy happens only in the else branch, so a file at DB_PATH that opens is never
			// replaced by the asset.
			if (checkDataBase()) {
				// do nothing - database already exist
			} else {
				// By calling this method and empty database will be created
				// into the default system path
				// of your application so we are going to be able to overwrite
				// that database with our database.

				this.getReadableDatabase();

				// Runs only after getReadableDatabase has created the file and its directory, so
				// the FileOutputStream in copyDataBase has a place to write.
				try {

					copyDataBase();

				} catch (IOException e) {

					// The IOException becomes an Error, which code catching IOException, such as
					// openToRead, does not intercept.
					throw new Error("Error copying database");

				}
			}
		}

		/**
		 * Copies the asset CHURCH.sqlite byte for byte over the file at DB_PATH, after closing the
		 * helper's handle on that file.
		 */
		private void copyDataBase() throws IOException {

			// Close the empty database opened by the helper before overwriting it.
			this.getReadableDatabase().close();
			// Open your local db as the input stream
			InputStream myInput = context.getAssets().open(MYDATABASE_NAME);
			// Path to the just created empty db
			String outFileName = DB_PATH;

			// Open the empty db as the output stream
			OutputStream myOutput = new FileOutputStream(outFileName);
			// transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, ending the loop, and each pass writes only the
			// bytes actually read. For example, a 2500-byte asset is copied in passes of 1024,
			// 1024 and 452.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			// Close the streams
			myOutput.flush();
			// Closing the output completes the file before the next open in openToRead reads it.
			myOutput.close();
			myInput.close();
		}

		/**
		 * Runs when SQLiteOpenHelper opens a file with no recorded version, such as the empty file
		 * made in createDataBase or by openToWrite on a new install. It creates fourteen tables;
		 * no script uses 'if not exists', so a script fails on a file that already has its table.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(SCRIPT_CREATE_DIRECTORY);
			db.execSQL(SCRIPT_CREATE_DIRECTORYMAPINDEX);
			db.execSQL(SCRIPT_CREATE_LECTIONARY);
			db.execSQL(SCRIPT_CREATE_SPECIALOCCASION);
			db.execSQL(SCRIPT_CREATE_MESSAGES);
			db.execSQL(SCRIPT_CREATE_PARISH);
			db.execSQL(SCRIPT_CREATE_COMMITTEE);
			db.execSQL(SCRIPT_CREATE_PRAYER_MEETING);
			db.execSQL(SCRIPT_CREATE_NEWSEVENT);
			db.execSQL(SCRIPT_CREATE_IMDOOTHAN);
			db.execSQL(SCRIPT_CREATE_CHURCH_HISTORY);
			db.execSQL(SCRIPT_CREATE_FLASHNEWS);
			db.execSQL(SCRIPT_CREATE_OBITUARY);
			db.execSQL(SCRIPT_CREATE_WORSHIP);

		}

		/**
		 * Left empty: raising MYDATABASE_VERSION makes SQLiteOpenHelper call this, and existing
		 * tables are left as they are.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}

	}


}
