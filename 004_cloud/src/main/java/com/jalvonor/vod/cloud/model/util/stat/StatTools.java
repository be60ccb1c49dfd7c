/*
 * Routes counting and timing calls through synchronized static methods to CountStatisticsTools and
 * TimeStatisticsTools. The typed timer methods prefix keys with "api-", "srv-", "m-" or "db-", so
 * the same name in different layers stays apart. A scheduled task, set up when the class loads,
 * logs the combined dump.
 */
package com.jalvonor.vod.cloud.model.util.stat;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StatTools {

	private static final Logger logger = LoggerFactory.getLogger(StatTools.class);
	
	public static synchronized void addReq(String key){
		CountStatisticsTools.addReq(key);
	}

	public static synchronized void addRsp(String key){
		CountStatisticsTools.addRsp(key);
	}

	public static synchronized void addErr(String key){
		CountStatisticsTools.addError(key);
	}


	
	private static ScheduledExecutorService printExecutor = Executors.newScheduledThreadPool(2);
	static {
		// Starts when the class is first used and runs at once, then every 60 seconds. It passes
		// true, so each cycle is merged into the totals before it is cleared. Exceptions are
		// swallowed because a task that throws gets no further runs.
		printExecutor.scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				try{
					logger.info("STAT{}",dumpMutilline(true));
				}
				catch (Exception e){}
			}
		},0,60,TimeUnit.SECONDS);
	}

	/**
	 * Sets the remote flags for counts and timings separately.
	 */
	public static void report2Remote(boolean count2remote, boolean timeConsumed2remote) {
		CountStatisticsTools.report2Remote(count2remote);
		TimeStatisticsTools.report2Remote(timeConsumed2remote);
	}
	public static synchronized void startTimer(String key){
		TimeStatisticsTools.startTimer(key);
	}


	public static synchronized long stopTimer(String key){
		return TimeStatisticsTools.stopTimer(key);
	}

	public static synchronized void startApiTimer(String key){
		TimeStatisticsTools.startTimer("api-"+key);
	}
	public static synchronized long stopApiTimer(String key){
		return TimeStatisticsTools.stopTimer("api-"+key);
	}
	public static synchronized void startSrvTimer(String key){
		TimeStatisticsTools.startTimer("srv-"+key);
	}
	public static synchronized long stopSrvTimer(String key){
		return TimeStatisticsTools.stopTimer("srv-"+key);
	}
	public static synchronized void startMethodTimer(String key){
		TimeStatisticsTools.startTimer("m-"+key);
	}
	public static synchronized long stopMethodTimer(String key){
		return TimeStatisticsTools.stopTimer("m-"+key);
	}

	public static synchronized void startDBTimer(String key){
		TimeStatisticsTools.startTimer("db-"+key);
	}
	public static synchronized long stopDBTimer(String key){
		return TimeStatisticsTools.stopTimer("db-"+key);
	}
	
	
	/**
	 * Uses the key with no prefix, just as startTimer does.
	 */
	public static synchronized void startPrtTimer(String key){
		TimeStatisticsTools.startTimer(key);
	}
	/**
	 * Same key as startPrtTimer, but passes false as the second argument of
	 * TimeStatisticsTools.stopTimer.
	 */
	public static synchronized long stopPrtTimer(String key){
		return TimeStatisticsTools.stopTimer(key,false);
	}

	/**
	 * Counts come first, then timings. isSummary is passed on as the merge flag, so true also
	 * updates and prints the totals since startup. This method shares the class lock with the add
	 * methods, so a dump cannot run in the middle of an add made through StatTools.
	 */
	public static synchronized String dumpMutilline(boolean isSummary) {
		StringBuilder sb = new StringBuilder();
		sb.append(CountStatisticsTools.dumpMutilLine(isSummary));
		sb.append(TimeStatisticsTools.dumpMutilline());
		return sb.toString();
	}
}
