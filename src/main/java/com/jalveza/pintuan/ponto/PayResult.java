/*
 * Reads Alipay's raw payment answer into its resultStatus and result, each left empty when absent,
 * and splits result into pairs.
 */
package com.jalveza.pintuan.ponto;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay's answer: resultStatus={..};memo={..};result={..}
 */
public class PayResult {

	private String resultStatus = "";

	private String result = "";

	public PayResult(String rawResult)
	{
		// memo is ignored. A part counts only if it starts with its label and ends with '}', so a
		// value that holds ';' gets cut and stays empty: 'result={a;b}' leaves result as "".
		for (String part : rawResult.split(";"))
		{
			if (part.startsWith("resultStatus={") && part.endsWith("}"))
			{
				resultStatus = part.substring("resultStatus={".length(), part.length() - 1);
			}
			else if (part.startsWith("result={") && part.endsWith("}"))
			{
				result = part.substring("result={".length(), part.length() - 1);
			}
		}
	}

	public String getResultStatus()
	{
		return resultStatus;
	}

	public String getResult()
	{
		return result;
	}

	// The key="value" pairs of the result, quotes dropped; empty when the result is empty.
	public Map<String, String> getResultMap()
	{
		Map<String, String> map = new HashMap<String, String>();
		for (String pair : result.split("&"))
		{
			int eq = pair.indexOf('=');
			// eq > 0 skips pairs that have no '=' or an empty key, such as '=x'.
			if (eq > 0)
			{
				map.put(pair.substring(0, eq), pair.substring(eq + 1).replace("\"", ""));
			}
		}
		return map;
	}
}
