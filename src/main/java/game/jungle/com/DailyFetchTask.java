package game.jungle.com;

import android.os.AsyncTask;

class DailyFetchTask extends AsyncTask<String, Void, String>
{
  final gameDaily dailyScreen;
  String result;

  DailyFetchTask(gameDaily paramgameDaily)
  {
    this.dailyScreen = paramgameDaily;
  }

  @Override
  protected String doInBackground(String... paramArrayOfString)
  {
    return fetchData(paramArrayOfString);
  }

  @Override
  protected void onPostExecute(String paramString)
  {
    onDataFetched(paramString);
  }

  protected String fetchData(String[] paramArrayOfString)
  {
    try
    {
      this.result = this.dailyScreen.fetchTodayWords();
    }
    catch (Exception localException)
    {
    }
    return this.result;
  }

  protected void onDataFetched(String paramString)
  {
    if ((paramString == null) || (paramString.equals("")))
      this.dailyScreen.showConnectionError();
    else
      this.dailyScreen.startGame(paramString);
  }
}
