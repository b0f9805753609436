/*
 * Fetches today's words through the daily screen on a background thread. Back on the main thread,
 * it either starts the game with the response or shows a connection error.
 */
package game.jungle.com;

import android.os.AsyncTask;

class DailyFetchTask extends AsyncTask<String, Void, String>
{
  final gameDaily dailyScreen;
  String result;

  DailyFetchTask(gameDaily dailyScreen)
  {
    this.dailyScreen = dailyScreen;
  }

  @Override
  protected String doInBackground(String... params)
  {
    return fetchData(params);
  }

  @Override
  protected void onPostExecute(String response)
  {
    onDataFetched(response);
  }

  protected String fetchData(String[] params)
  {
    // If fetchTodayWords throws, result keeps its previous value, which is null on a fresh task,
    // and onDataFetched reports that as a connection error.
    try
    {
      this.result = this.dailyScreen.fetchTodayWords();
    }
    catch (Exception e)
    {
    }
    return this.result;
  }

  protected void onDataFetched(String response)
  {
    if ((response == null) || (response.equals("")))
      this.dailyScreen.showConnectionError();
    else
      this.dailyScreen.startGame(response);
  }
}
