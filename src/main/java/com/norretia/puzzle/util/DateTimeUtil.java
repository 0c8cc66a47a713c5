/*
 * Formats, parses and compares dates held as strings using a set of shared SimpleDateFormat
 * patterns, and reads calendar fields of the current or a given date. Most methods parse with one
 * pattern and then either format with another or compute a difference. Parse failures are printed
 * and turned into a fallback value instead of being thrown: an empty string, false, the input
 * itself, the current time, or a fixed count such as 1000 or 24.
 */
package com.norretia.puzzle.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类,日期的相关操作
 */
public class DateTimeUtil {
  /**
   * Fixed units: a month is always 31 days and a year 372 days (12 × 31), not calendar lengths.
   * The int factors stay in range (372 × 86400 = 32,140,800) before the long literal widens the
   * product.
   */
  private static final long month = 31 * 24 * 60 * 60 * 1000l;
  private static final long year = 372 * 24 * 60 * 60 * 1000l;
  private static final long day = 24 * 60 * 60 * 1000l;
  private static final long hour = 60 * 60 * 1000l;
  private static final long minute = 60 * 1000l;
  // 时间输入格式
  public static final SimpleDateFormat date_Format_In = new SimpleDateFormat(
      "yyyy-MM-dd'T'HH:mm:ss");
  public static final SimpleDateFormat date_Format_ymdhm = new SimpleDateFormat(
      "yyyy-MM-dd HH:mm");
  public static final SimpleDateFormat date_Format_ymdhms = new SimpleDateFormat(
      "yyyy-MM-dd HH:mm:ss");
  public static final SimpleDateFormat date_Format_timestamp = new SimpleDateFormat(
      "yyyyMMddHHmmss");
  public static final SimpleDateFormat date_Format_ymd = new SimpleDateFormat(
      "yyyy年MM月dd日");
  public static final SimpleDateFormat date_Format_ymd_p = new SimpleDateFormat(
      "yyyy.MM.dd");

  public static final SimpleDateFormat date_Format_ym_c = new SimpleDateFormat(
      "yyyy年MM月");
  public static final SimpleDateFormat date_Format_md_c = new SimpleDateFormat(
          "MM月dd日");
  public static final SimpleDateFormat date_Format_md_p = new SimpleDateFormat(
          "MM.dd");

  // 获得距今的年、月、天数
  public static String getTimeFormatText(String str) {
    Date date = null;
    try {
      // Input must match "yyyy年MM月dd日"; anything else leaves date null and returns an empty
      // string.
      date = date_Format_ymd.parse(str);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    if (date == null) {
      return "";
    }
    // Example: a date 40 days back gives a diff over one 31-day month, and 40 / 31 = 1, so "1个月".
    // A diff of one day or less, including a future date, falls through to "1天".
    long diff = new Date().getTime() - date.getTime();
    long r = 0;
    if (diff > year) {
      r = (diff / year);
      return r + "年";
    }
    if (diff > month) {
      r = (diff / month);
      return r + "个月";
    }
    if (diff > day) {
      r = (diff / day);
      return r + "天";
    }
    return 1 + "天";
  }

  // 时间输出格式
  public static String getData_D2S_ymd(Date date) {
    if (date == null) {
      date = new Date();
    }
    return date_Format_ymd.format(date);
  }

  public static String timestamp2Date(String timestamp){
    // A 13-digit string is read as milliseconds; any other length is read as seconds with
    // Integer.parseInt, so a value beyond int range or with non-digits throws
    // NumberFormatException.
    if(timestamp.length()==13){
      return date_Format_ymdhm.format(new Date(Long.parseLong(timestamp)));
    }
    return date_Format_ymdhm.format(new Date(Integer.parseInt(timestamp)*1000L));
  }

  public static String getCurrentTime() {
    Date currentTime = new Date(System.currentTimeMillis());
    return date_Format_ymdhms.format(currentTime);
  }
  public static String getCurrentTimeTimestamp() {
    Date currentTime = new Date(System.currentTimeMillis());
    return date_Format_timestamp.format(currentTime);
  }

  public static String getCurrentTime_ymd() {
    Date currentTime = new Date(System.currentTimeMillis());
    return date_Format_ymd.format(currentTime);
  }

  public static String getCurrentTime_ym_c() {
    Date currentTime = new Date(System.currentTimeMillis());
    return date_Format_ym_c.format(currentTime);
  }

  public static String getTimeS2S_ymdhm(String string) {
    return changeDateType(date_Format_In, date_Format_ymdhm, string);
  }

  /**
   * Returns null for an empty input and returns the input unchanged when it does not match the old
   * pattern.
   */
  private static String changeDateType(SimpleDateFormat sdfold,SimpleDateFormat sdfnew, String vdate) {
    String lsDate = null;
    if (StringUtil.isEmpty(vdate)) {
      return lsDate;
    }
    try {
      Date ldtNew = sdfold.parse(vdate);
      lsDate = sdfnew.format(ldtNew);
    } catch (ParseException e) {
      e.printStackTrace();
      lsDate = vdate;
    }
    return lsDate;
  }

  /**
   * True when the end day equals or follows the start day; false when either string fails to parse
   * as "yyyy年MM月dd日".
   */
  public static boolean compareTwoTime(String startDate , String endDate){
    boolean result = false;
    try {
      Date ldtStart = date_Format_ymd.parse(startDate);
      Date ldtEnd = date_Format_ymd.parse(endDate);
      if (ldtEnd.getTime() - ldtStart.getTime() >= 0) {
        result = true;
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return result;
  }

  /* 计算两个时间相差几天 */
  public static int getGapCount(String startDate,String endDate) {
    // Both times are cut back to midnight, so this counts day boundaries crossed: 23:00 to 01:00
    // the next day gives 1. The result is negative when the end is earlier, and a parse failure
    // returns 1000.
    Date ldtStart = null;
    Date ldtEnd = null;
    long count = 0;
    try {
      ldtStart = date_Format_ymdhms.parse(startDate);
      ldtEnd = date_Format_ymdhms.parse(endDate);
      Calendar cal = null;
      cal = Calendar.getInstance();
      cal.setTime(ldtStart);
      cal.set(Calendar.HOUR_OF_DAY, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);
      Calendar cal2 = Calendar.getInstance();
      cal2.setTime(ldtEnd);
      cal2.set(Calendar.HOUR_OF_DAY, 0);
      cal2.set(Calendar.MINUTE, 0);
      cal2.set(Calendar.SECOND, 0);
      cal2.set(Calendar.MILLISECOND, 0);
      Date ldtEnd2 = cal2.getTime();
      count = (ldtEnd2.getTime() - cal.getTime().getTime())/(1000*3600*24);
    } catch (ParseException e) {
      e.printStackTrace();
      return 1000;
    }
    return (int)count;
  }

  /* 计算两个时间相差几个小时 */
  public static int getGapCountHour(String startDate,String endDate) {
    // An empty start returns 1000, but a parse failure returns 24. Seconds are dropped before the
    // difference, so 10:59:59 to 11:59:00 is taken as 10:59 to 11:59, which gives 1 hour.
    if (StringUtil.isEmpty(startDate)) {
      return 1000;
    }
    Date ldtStart = null;
    Date ldtEnd = null;
    long count = 0;
    try {
      ldtStart = date_Format_ymdhms.parse(startDate);
      ldtEnd = date_Format_ymdhms.parse(endDate);
      Calendar cal = null;
      cal = Calendar.getInstance();
      cal.setTime(ldtStart);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);
      Calendar cal2 = Calendar.getInstance();
      cal2.setTime(ldtEnd);
      cal2.set(Calendar.SECOND, 0);
      cal2.set(Calendar.MILLISECOND, 0);
      Date ldtEnd2 = cal2.getTime();
      count = (ldtEnd2.getTime() - cal.getTime().getTime())/(1000*3600);
    } catch (ParseException e) {
      e.printStackTrace();
      return 24;
    }
    return (int)count;
  }

  /**
   * 获取指定月份的最后一天
   *
   * @param year
   * @param month
   * @return
   */
  public static int getMonthLastDay(int year, int month) {
    // month is 1-based, and 0 returns 0. Setting the day to 1 first keeps today's day number from
    // spilling into the next month; rolling back one day then wraps within the month to its last
    // day.
    if (month == 0)
      return 0;
    Calendar a = Calendar.getInstance();
    a.set(Calendar.YEAR, year);
    a.set(Calendar.MONTH, month - 1);
    a.set(Calendar.DATE, 1);
    a.roll(Calendar.DATE, -1);
    return a.get(Calendar.DATE);
  }

  // 获取当前年
  public static int getCurrentYear() {
    Calendar c = Calendar.getInstance();
    return c.get(Calendar.YEAR);
  }

  // 获取指定日期的年份
  public static int getYear(String dateStr) {
    // get_s2c falls back to the current time on a parse failure, so getYear, getMonth and getDay
    // give today's values for unreadable input.
    Calendar c = get_s2c(dateStr);
    return c.get(Calendar.YEAR);
  }

  // 获取当前月份
  public static int getCurrentMonth() {
    Calendar c = Calendar.getInstance();
    // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
    return c.get(Calendar.MONTH) + 1;
  }

  // 获取指定日期的月份
  public static int getMonth(String dateStr) {
    Calendar c = get_s2c(dateStr);
    return c.get(Calendar.MONTH) + 1;
  }

  // 获取今天月份中第几天
  public static int getCurDay() {
    Calendar c = Calendar.getInstance();
    return c.get(Calendar.DAY_OF_MONTH);
  }

  // 获取指定日期中的第几天
  public static int getDay(String dateStr) {
    Calendar c = get_s2c(dateStr);
    return c.get(Calendar.DAY_OF_MONTH);
  }

  // 获取今天在一周中第几天
  public static int getCurWeek() {
    Calendar cal = Calendar.getInstance();
    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
    return cal.get(Calendar.DAY_OF_WEEK);
  }

  /**
   * 日期加减
   *
   * @param c
   * @param param
   * @param value
   * @return
   */
  public static String getDayByDate(Calendar c, int param, int value) {
    // Changes the caller's Calendar in place; param is a Calendar field constant such as
    // Calendar.DATE.
    c.add(param, value);
    Date date = c.getTime();
    SimpleDateFormat f = date_Format_ymd;
    return f.format(date);
  }

  public static Calendar getCalendarByDate(Calendar c, int param, int value) {
    // The same Calendar object is changed and returned, not a copy.
    c.add(param, value);
    return c;
  }

  public static Calendar get_s2c(String dateStr) {
    Calendar c = null;
    try {
      Date date = date_Format_ymd.parse(dateStr);
      c = Calendar.getInstance();
      c.setTime(date);
      return c;
    } catch (ParseException e) {
      e.printStackTrace();
      return Calendar.getInstance();
    }
  }
}
