/*
 * Keeps the program's shared settings and scan results in one lazily created instance that every
 * caller reaches through getInstance. It holds four directory paths, the function keywords, a
 * class name, a keyword buffer that grows by appending, integer-keyed maps of proc and XML
 * strings, and a map from a proc name to its argument map. Callers fill the maps through the
 * setters, read entries back by the same key, and use the size getters for counts. cleanProcMap
 * resets only the collected results.
 */
package com.M;

import java.util.HashMap;

public class config {

	private config()
	{
		
	}
	
	private static config con = null;

	public static config getInstance()
	{
		if (con==null)
			con=new config();//使用懒汉式单例模式
		return con;
	}
	
	
	/**
	 * Each default path is the working directory with a trailing backslash, so a file name can be
	 * joined to it directly.
	 */
	private String outputPath = System.getProperty("user.dir") +"\\";
	private String apiPath = System.getProperty("user.dir") +"\\";
	private String casePath = System.getProperty("user.dir") + "\\";
	private String xmlPath = System.getProperty("user.dir") + "\\";
	
	/**
	 * The default keywords are "proc" and "instproc"; setFunctionKeyWords replaces the whole
	 * array.
	 */
	private String [] functionKeyWords = {"proc","instproc"};
	
	private String className="";
	
	private StringBuffer keyWords = new StringBuffer();
	
	private HashMap<Integer,String> seleniumProc = new HashMap<Integer,String>();

	private HashMap<Integer,String> apiProc = new HashMap<Integer,String>();

	private HashMap<String,HashMap<String,String>> apiProcArgs = new HashMap<String,HashMap<String,String>>();

	private HashMap<Integer,String> sutXml = new HashMap<Integer,String>();

	public String getApiPath() {
		return apiPath;
	}

	public void setApiPath(String apiPath) {
		this.apiPath = apiPath;
	}

	public String getCasePath() {
		return casePath;
	}

	public void setCasePath(String casePath) {
		this.casePath = casePath;
	}

	public String getXmlPath() {
		return xmlPath;
	}

	public void setXmlPath(String xmlPath) {
		this.xmlPath = xmlPath;
	}


	/**
	 * Returns null when nothing was stored under num, as do the other map getters.
	 */
	public String getSeleniumProc(int num) {
		return seleniumProc.get(num);
	}

	public void setSeleniumProc(int num, String proc) {
		this.seleniumProc.put(num, proc);
	}

	public String getApiProc(int num) {
		return apiProc.get(num);
	}

	public void setApiProc(int num, String proc) {
		this.apiProc.put(num, proc);
	}

	public HashMap<String, String> getApiProcArgs(String proc) {
		return apiProcArgs.get(proc);
	}

	public void setApiProcArgs(String proc, HashMap<String, String> args) {
		this.apiProcArgs.put(proc, args);
	}

	public String getSutXml(int num) {
		return sutXml.get(num);
	}

	public void setSutXml(int num, String s) {
		this.sutXml.put(num, s);
	}

	public int getSeleniumProcSize()
	{
		return seleniumProc.size();
	}

	public int getApiProcSize()
	{
		return apiProc.size();
	}

	public int getApiProcArgsSize()
	{
		return apiProcArgs.size();
	}
	
	public int getSutXmlSize()
	{
		return sutXml.size();
	}

	public void setClassName(String str)
	{
		className = str;
	}
	
	public String getClassName()
	{
		return className;
	}
	
	public String getKeyWords()
	{
		return keyWords.toString();
	}
	
	/**
	 * Appends rather than replaces, so "a" then "b" reads back as "ab" until cleanKeyWords or
	 * cleanProcMap empties the buffer.
	 */
	public void setKeyWords(String key)
	{
		keyWords.append(key);
	}
	
	public void cleanKeyWords()
	{
		keyWords.setLength(0);
	}

	public String getOutputPath() {
		return outputPath;
	}

	public void setOutputPath(String outputPath) {
		this.outputPath = outputPath;
	}

	public String[] getFunctionKeyWords() {
		return functionKeyWords;
	}

	public void setFunctionKeyWords(String[] functionKeyWords) {
		this.functionKeyWords = functionKeyWords;
	}
	
	/**
	 * Paths, className and functionKeyWords are left untouched.
	 */
	public void cleanProcMap()
	{
		seleniumProc.clear();
		apiProc.clear();
		apiProcArgs.clear();
		sutXml.clear();
		keyWords.setLength(0);
	}

}
