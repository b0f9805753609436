package game.jungle.com;

import android.os.AsyncTask;

class LeaderboardTask extends AsyncTask<String, Void, String>
{
  final gameDaily dailyScreen;
  String requestData;

  LeaderboardTask(gameDaily paramgameDaily, String paramString)
  {
    this.dailyScreen = paramgameDaily;
    this.requestData = paramString;
  }

  @Override
  protected String doInBackground(String... paramArrayOfString)
  {
    return fetchLeaderBoard(paramArrayOfString);
  }

  @Override
  protected void onPostExecute(String paramString)
  {
    onLeaderboardLoaded(paramString);
  }

  protected String fetchLeaderBoard(String[] paramArrayOfString)
  {
    String str = "";
    try
    {
      str = gameDaily.postToServer(this.dailyScreen, "jungle/getLeaderBoard.php", this.requestData);
    }
    catch (Exception localException)
    {
    }
    return str;
  }

  protected void onLeaderboardLoaded(String paramString)
  {
    this.dailyScreen.onLeaderboardLoaded(paramString);
  }

  protected void onPreExecute()
  {
  }
}
