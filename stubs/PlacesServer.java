/*
 * Stand-in for the Google Places nearby search web service, which can't be had here.
 * Run: java stubs/PlacesServer.java PORT stubs/places.tsv   (PORT 0 takes a free port)
 * It listens on 127.0.0.1 and answers GET /maps/api/place/nearbysearch/json?location=LAT,LNG
 * &radius=METRES&types=TYPE with the places of the data file (tab-separated: name, vicinity,
 * lat, lng, comma-separated types) that have that type and lie within radius of location.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlacesServer {
	static final String PATH = "/maps/api/place/nearbysearch/json";
	static final double EARTH_RADIUS = 6371000;

	public static void main(String[] args) throws IOException {
		List<String[]> places = new ArrayList<>();
		for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8)) {
			if (!line.isEmpty() && !line.startsWith("#")) {
				places.add(line.split("\t"));
			}
		}
		HttpServer server = HttpServer.create(
				new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext(PATH, exchange -> answer(exchange, places));
		server.start();
		System.out.println("Places stand-in at http://127.0.0.1:"
				+ server.getAddress().getPort() + PATH);
	}

	static void answer(HttpExchange exchange, List<String[]> places) throws IOException {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		// Any key parameter is ignored, whereas the real Places service answers REQUEST_DENIED
		// when there is no valid key.
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		String json;
		try {
			String[] location = query.get("location").split(",");
			double lat = Double.parseDouble(location[0]);
			double lng = Double.parseDouble(location[1]);
			double radius = Double.parseDouble(query.get("radius"));
			String type = query.get("types");
			StringBuilder results = new StringBuilder();
			for (String[] place : places) {
				double placeLat = Double.parseDouble(place[2]);
				double placeLng = Double.parseDouble(place[3]);
				if (Arrays.asList(place[4].split(",")).contains(type)
						&& distance(lat, lng, placeLat, placeLng) <= radius) {
					// Each result has only name, vicinity and location, whereas the real service
					// adds more fields such as place_id.
					results.append(results.length() == 0 ? "" : ",")
							.append("{\"name\":").append(quote(place[0]))
							.append(",\"vicinity\":").append(quote(place[1]))
							.append(",\"geometry\":{\"location\":{\"lat\":").append(placeLat)
							.append(",\"lng\":").append(placeLng).append("}}}");
				}
			}
			// All matches come in one answer, whereas the real service gives at most 20 per page
			// along with a next_page_token.
			json = "{\"results\":[" + results + "],\"status\":\""
					+ (results.length() == 0 ? "ZERO_RESULTS" : "OK") + "\"}";
		} catch (RuntimeException e) {
			json = "{\"results\":[],\"status\":\"INVALID_REQUEST\"}";
		}
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** Great-circle distance in metres (haversine). */
	static double distance(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
				* Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
	}

	static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
