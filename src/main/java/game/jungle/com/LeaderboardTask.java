/*
 * Posts the stored request data to the leaderboard endpoint on a background thread. The response,
 * which may be empty, is handed to the daily screen's onLeaderboardLoaded on the main thread.
 */
package game.jungle.com;

import android.os.AsyncTask;

class LeaderboardTask extends AsyncTask<String, Void, String>
{
  final gameDaily dailyScreen;
  String requestData;

  LeaderboardTask(gameDaily dailyScreen, String requestData)
  {
    this.dailyScreen = dailyScreen;
    this.requestData = requestData;
  }

  @Override
  protected String doInBackground(String... params)
  {
    return fetchLeaderBoard(params);
  }

  @Override
  protected void onPostExecute(String result)
  {
    onLeaderboardLoaded(result);
  }

  protected String fetchLeaderBoard(String[] params)
  {
    String response = "";
    // Any exception leaves the response as the empty string it started with rather than null, so
    // the daily screen always receives a non-null value.
    try
    {
      response = gameDaily.postToServer(this.dailyScreen, "jungle/getLeaderBoard.php", this.requestData);
    }
    catch (Exception e)
    {
    }
    return response;
  }

  protected void onLeaderboardLoaded(String result)
  {
    this.dailyScreen.onLeaderboardLoaded(result);
  }

  protected void onPreExecute()
  {
  }
}
