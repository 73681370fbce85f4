import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

//=======================================================================================
//			  Reads the lines typed on standard input
//=======================================================================================
public class Input
{
	// one reader for every call, so that lines piped in are not lost between calls
	private static BufferedReader m_Reader = new BufferedReader(new InputStreamReader(System.in));

	//=================================================================================
	//========================= InputString() =========================================
	//=================================================================================
	// purpose: 	reads the next line typed on standard input
	// Return: 		the line without its line end, or null at the end of the input
	//=================================================================================
	public static String InputString()
	{
		try {
			return m_Reader.readLine();
		}//end of try
		catch (IOException e) {
			return null;
		}//end of catch
	}//end of InputString()
}//end of class Input
