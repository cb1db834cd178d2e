/*
 * Runs the tool by loading command-line arguments into the shared config, scanning the API path
 * into it, and then writing snippets and printing whether that succeeded.
 */
package com.V;

import com.C.scan;
import com.C.tools;
import com.M.config;

public class enter {
	public static config con = config.getInstance();
	public static void main(String[] args) {
		con = tools.setConfigArgs(con, args);
		con = scan.scanApiProc(con, con.getApiPath());
		System.out.println("-------------");
		System.out.println("Scan API Done");
		if (tools.writeSnippetContent(con)){
			System.out.println("Generate snippet success");
		}
		else
		{
			System.out.println("Generate snippet fail");
		}
	}
}
